/*
 * Builds TopViewUseCases from the TopViewRepository and six Room DAOs (BrcpTicketDao,
 * ExternalTicketDao, OrderDao, LegacyTicketDao, TourDao, NotificationDao) by calling
 * TopViewServiceModule.INSTANCE.provideTopViewUseCases. The order repository, Brcp, external,
 * order, legacy, tour, notification is used by create, the constructor, get and the static method
 * alike. Every get call resolves all seven providers again and does not cache the result.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.topview.TopViewRepository;
import com.sytebex.topview.room.BrcpTicketDao;
import com.sytebex.topview.room.ExternalTicketDao;
import com.sytebex.topview.room.LegacyTicketDao;
import com.sytebex.topview.room.NotificationDao;
import com.sytebex.topview.room.OrderDao;
import com.sytebex.topview.room.TourDao;
import com.sytebex.topview.usecases.topview.TopViewUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TopViewServiceModule_ProvideTopViewUseCasesFactory implements Factory<TopViewUseCases> {
    /**
     * The fields are declared in a different order from the parameters. Each is set by name in the
     * constructor, so this declaration order has no effect on behaviour.
     */
    private final Provider<NotificationDao> notificationDaoProvider;
    /**
     * Despite the field name, this provider supplies BrcpTicketDao. It fills the second parameter
     * of the module method.
     */
    private final Provider<BrcpTicketDao> internalTicketDaoProvider;
    private final Provider<ExternalTicketDao> externalTicketDaoProvider;
    private final Provider<LegacyTicketDao> legacyTicketDaoProvider;
    private final Provider<OrderDao> orderDaoProvider;
    private final Provider<TourDao> tourDaoProvider;
    private final Provider<TopViewRepository> repoProvider;

    /**
     * Each of the seven dependency types is distinct, so passing arguments in the wrong position
     * fails at compile time instead of producing a wrongly wired object.
     */
    private TopViewServiceModule_ProvideTopViewUseCasesFactory(Provider<TopViewRepository> repoProvider, Provider<BrcpTicketDao> internalTicketDaoProvider, Provider<ExternalTicketDao> externalTicketDaoProvider, Provider<OrderDao> orderDaoProvider, Provider<LegacyTicketDao> legacyTicketDaoProvider, Provider<TourDao> tourDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
        this.repoProvider = repoProvider;
        this.internalTicketDaoProvider = internalTicketDaoProvider;
        this.externalTicketDaoProvider = externalTicketDaoProvider;
        this.orderDaoProvider = orderDaoProvider;
        this.legacyTicketDaoProvider = legacyTicketDaoProvider;
        this.tourDaoProvider = tourDaoProvider;
        this.notificationDaoProvider = notificationDaoProvider;
    }

    public TopViewUseCases get() {
        // Providers are called left to right, starting with the repository and ending with
        // NotificationDao. If any provider throws, the later ones are not called and no
        // TopViewUseCases is built.
        return provideTopViewUseCases(this.repoProvider.get(), this.internalTicketDaoProvider.get(), this.externalTicketDaoProvider.get(), this.orderDaoProvider.get(), this.legacyTicketDaoProvider.get(), this.tourDaoProvider.get(), this.notificationDaoProvider.get());
    }

    public static TopViewServiceModule_ProvideTopViewUseCasesFactory create(Provider<TopViewRepository> repoProvider, Provider<BrcpTicketDao> internalTicketDaoProvider, Provider<ExternalTicketDao> externalTicketDaoProvider, Provider<OrderDao> orderDaoProvider, Provider<LegacyTicketDao> legacyTicketDaoProvider, Provider<TourDao> tourDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
        return new TopViewServiceModule_ProvideTopViewUseCasesFactory(repoProvider, internalTicketDaoProvider, externalTicketDaoProvider, orderDaoProvider, legacyTicketDaoProvider, tourDaoProvider, notificationDaoProvider);
    }

    /**
     * Passes the seven dependencies to the module unchanged. If the module returns null,
     * checkNotNullFromProvides throws NullPointerException.
     */
    public static TopViewUseCases provideTopViewUseCases(TopViewRepository repo, BrcpTicketDao internalTicketDao, ExternalTicketDao externalTicketDao, OrderDao orderDao, LegacyTicketDao legacyTicketDao, TourDao tourDao, NotificationDao notificationDao) {
        return Preconditions.checkNotNullFromProvides(TopViewServiceModule.INSTANCE.provideTopViewUseCases(repo, internalTicketDao, externalTicketDao, orderDao, legacyTicketDao, tourDao, notificationDao));
    }
}
