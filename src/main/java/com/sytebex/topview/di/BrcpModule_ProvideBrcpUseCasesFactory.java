/*
 * Dagger factory that gathers the eight dependencies of BrcpModule.provideBrcpUseCases: the
 * BrcpProxyRepository, the TopViewRepository and six DAOs. The private constructor leaves create
 * as the only way to build it. Each get resolves every provider afresh and hands the results to
 * the static method in the module's parameter order. A null BrcpUseCases from the module fails
 * with a NullPointerException instead of being injected.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.network.brcp.BrcpProxyRepository;
import com.sytebex.topview.network.topview.TopViewRepository;
import com.sytebex.topview.room.BrcpTicketDao;
import com.sytebex.topview.room.ExternalTicketDao;
import com.sytebex.topview.room.LegacyTicketDao;
import com.sytebex.topview.room.NotificationDao;
import com.sytebex.topview.room.OrderDao;
import com.sytebex.topview.room.TourDao;
import com.sytebex.topview.usecases.brcp.BrcpUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrcpModule_ProvideBrcpUseCasesFactory implements Factory<BrcpUseCases> {
  // Held as providers rather than values, so no dependency is resolved until get runs.
  private final Provider<BrcpProxyRepository> repoProvider;

  private final Provider<TopViewRepository> topViewRepoProvider;

  // Supplies the BrcpTicketDao that reaches the module under the name internalTicketDao.
  private final Provider<BrcpTicketDao> internalTicketDaoProvider;

  private final Provider<ExternalTicketDao> externalTicketDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<LegacyTicketDao> legacyTicketDaoProvider;

  private final Provider<TourDao> tourDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private BrcpModule_ProvideBrcpUseCasesFactory(Provider<BrcpProxyRepository> repoProvider, Provider<TopViewRepository> topViewRepoProvider, Provider<BrcpTicketDao> internalTicketDaoProvider, Provider<ExternalTicketDao> externalTicketDaoProvider, Provider<OrderDao> orderDaoProvider, Provider<LegacyTicketDao> legacyTicketDaoProvider, Provider<TourDao> tourDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    this.repoProvider = repoProvider;
    this.topViewRepoProvider = topViewRepoProvider;
    this.internalTicketDaoProvider = internalTicketDaoProvider;
    this.externalTicketDaoProvider = externalTicketDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.legacyTicketDaoProvider = legacyTicketDaoProvider;
    this.tourDaoProvider = tourDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public BrcpUseCases get() {
    // Dependencies are fetched in parameter order on every call, and the factory caches none of
    // them.
    return provideBrcpUseCases(repoProvider.get(), topViewRepoProvider.get(), internalTicketDaoProvider.get(), externalTicketDaoProvider.get(), orderDaoProvider.get(), legacyTicketDaoProvider.get(), tourDaoProvider.get(), notificationDaoProvider.get());
  }

  public static BrcpModule_ProvideBrcpUseCasesFactory create(Provider<BrcpProxyRepository> repoProvider, Provider<TopViewRepository> topViewRepoProvider, Provider<BrcpTicketDao> internalTicketDaoProvider, Provider<ExternalTicketDao> externalTicketDaoProvider, Provider<OrderDao> orderDaoProvider, Provider<LegacyTicketDao> legacyTicketDaoProvider, Provider<TourDao> tourDaoProvider, Provider<NotificationDao> notificationDaoProvider) {
    return new BrcpModule_ProvideBrcpUseCasesFactory(repoProvider, topViewRepoProvider, internalTicketDaoProvider, externalTicketDaoProvider, orderDaoProvider, legacyTicketDaoProvider, tourDaoProvider, notificationDaoProvider);
  }

  // Static, so it needs no factory instance and takes values that are already resolved.
  public static BrcpUseCases provideBrcpUseCases(BrcpProxyRepository repo, TopViewRepository topViewRepo, BrcpTicketDao internalTicketDao, ExternalTicketDao externalTicketDao, OrderDao orderDao, LegacyTicketDao legacyTicketDao, TourDao tourDao, NotificationDao notificationDao) {
    return Preconditions.checkNotNullFromProvides(BrcpModule.INSTANCE.provideBrcpUseCases(repo, topViewRepo, internalTicketDao, externalTicketDao, orderDao, legacyTicketDao, tourDao, notificationDao));
  }
}
