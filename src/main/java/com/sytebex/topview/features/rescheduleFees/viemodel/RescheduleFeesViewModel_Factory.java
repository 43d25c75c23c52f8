/*
 * Builds RescheduleFeesViewModel instances for Dagger from two providers, one per constructor
 * argument. The constructor is private, so create() is the only way to get a factory. Each get()
 * call reads both providers and passes the values to newInstance, so every call builds a new view
 * model.
 */
package com.sytebex.topview.features.rescheduleFees.viemodel;

import com.sytebex.topview.usecases.brcp.GetReservationReschedulingFeesUseCase;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RescheduleFeesViewModel_Factory implements Factory<RescheduleFeesViewModel> {
  private final Provider<GetReservationReschedulingFeesUseCase> getReservationReschedulingFeesUseCaseProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private RescheduleFeesViewModel_Factory(
      Provider<GetReservationReschedulingFeesUseCase> getReservationReschedulingFeesUseCaseProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.getReservationReschedulingFeesUseCaseProvider = getReservationReschedulingFeesUseCaseProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public RescheduleFeesViewModel get() {
    // Providers are read here rather than in create(), so the use case and AppUtils are resolved
    // only when a view model is requested.
    return newInstance(getReservationReschedulingFeesUseCaseProvider.get(), appUtilsProvider.get());
  }

  public static RescheduleFeesViewModel_Factory create(
      Provider<GetReservationReschedulingFeesUseCase> getReservationReschedulingFeesUseCaseProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new RescheduleFeesViewModel_Factory(getReservationReschedulingFeesUseCaseProvider, appUtilsProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold both dependencies can skip the
   * providers.
   */
  public static RescheduleFeesViewModel newInstance(
      GetReservationReschedulingFeesUseCase getReservationReschedulingFeesUseCase,
      AppUtils appUtils) {
    return new RescheduleFeesViewModel(getReservationReschedulingFeesUseCase, appUtils);
  }
}
