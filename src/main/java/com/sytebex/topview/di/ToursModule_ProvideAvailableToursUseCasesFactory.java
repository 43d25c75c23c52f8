/*
 * Supplies ToursUseCases by passing a TourDao from its provider to
 * ToursModule.INSTANCE.provideAvailableToursUseCases. The factory is built through create, and
 * each get call looks up the DAO again and calls the module method again.
 */
package com.sytebex.topview.di;

import com.sytebex.topview.room.TourDao;
import com.sytebex.topview.usecases.tours.ToursUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ToursModule_ProvideAvailableToursUseCasesFactory implements Factory<ToursUseCases> {
    private final Provider<TourDao> daoProvider;

    private ToursModule_ProvideAvailableToursUseCasesFactory(Provider<TourDao> provider) {
        this.daoProvider = provider;
    }

    public ToursUseCases get() {
        return provideAvailableToursUseCases(this.daoProvider.get());
    }

    public static ToursModule_ProvideAvailableToursUseCasesFactory create(Provider<TourDao> daoProvider) {
        return new ToursModule_ProvideAvailableToursUseCasesFactory(daoProvider);
    }

    /**
     * Usable without a factory. A null return from the module causes a NullPointerException.
     */
    public static ToursUseCases provideAvailableToursUseCases(TourDao dao) {
        return Preconditions.checkNotNullFromProvides(ToursModule.INSTANCE.provideAvailableToursUseCases(dao));
    }
}
