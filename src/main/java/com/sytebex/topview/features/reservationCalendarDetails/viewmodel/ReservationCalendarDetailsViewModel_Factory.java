/*
 * Builds ReservationCalendarDetailsViewModel instances for Dagger from five providers, one per
 * constructor argument. The constructor is private, so create() is the only way to wrap the
 * providers in a factory. Each get() call resolves all five providers and hands the values to
 * newInstance, which calls the view model constructor, so every call yields a new view model.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.sytebex.topview.features.reservationCalendarDetails.viewmodel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.reservationconflict.FindConflictingReservationsUseCase;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationCalendarDetailsViewModel_Factory implements Factory<ReservationCalendarDetailsViewModel> {
  /**
   * The five providers are kept in the same order as the view model's constructor parameters, and
   * get() passes their values in that order.
   */
  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<FindConflictingReservationsUseCase> findConflictingReservationsUseCaseProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private ReservationCalendarDetailsViewModel_Factory(Provider<ToursUseCases> toursUseCasesProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<FindConflictingReservationsUseCase> findConflictingReservationsUseCaseProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.findConflictingReservationsUseCaseProvider = findConflictingReservationsUseCaseProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
  }

  @Override
  public ReservationCalendarDetailsViewModel get() {
    // Providers are read only here, not in create(), so no dependency is obtained until a view
    // model is requested. Each call reads every provider again, so a provider can supply a
    // different instance for each view model.
    return newInstance(toursUseCasesProvider.get(), brcpUseCasesProvider.get(), appUtilsProvider.get(), findConflictingReservationsUseCaseProvider.get(), networkConnectivityObserverProvider.get());
  }

  public static ReservationCalendarDetailsViewModel_Factory create(
      Provider<ToursUseCases> toursUseCasesProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider,
      Provider<FindConflictingReservationsUseCase> findConflictingReservationsUseCaseProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    return new ReservationCalendarDetailsViewModel_Factory(toursUseCasesProvider, brcpUseCasesProvider, appUtilsProvider, findConflictingReservationsUseCaseProvider, networkConnectivityObserverProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and checks none of them, so a null reaches
   * the view model as is.
   */
  public static ReservationCalendarDetailsViewModel newInstance(ToursUseCases toursUseCases,
      BrcpUseCases brcpUseCases, AppUtils appUtils,
      FindConflictingReservationsUseCase findConflictingReservationsUseCase,
      NetworkConnectivityObserver networkConnectivityObserver) {
    return new ReservationCalendarDetailsViewModel(toursUseCases, brcpUseCases, appUtils, findConflictingReservationsUseCase, networkConnectivityObserver);
  }
}
