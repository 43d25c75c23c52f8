/*
 * Builds ConfirmReservationTimeslotsViewModel for Dagger. create stores providers for the brcp use
 * cases, the tour use cases and AppUtils. Each get call takes one value from each provider and
 * hands them to newInstance, which runs the constructor.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.viewModel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmReservationTimeslotsViewModel_Factory implements Factory<ConfirmReservationTimeslotsViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Private, so the only way in is create; no provider is queried until get runs.
   */
  private ConfirmReservationTimeslotsViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider, Provider<AppUtils> appUtilsProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public ConfirmReservationTimeslotsViewModel get() {
    // Returns a new view model on each call. The parameter order must follow the constructor:
    // brcp, tours, then AppUtils.
    return newInstance(brcpUseCasesProvider.get(), toursUseCasesProvider.get(), appUtilsProvider.get());
  }

  public static ConfirmReservationTimeslotsViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> toursUseCasesProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new ConfirmReservationTimeslotsViewModel_Factory(brcpUseCasesProvider, toursUseCasesProvider, appUtilsProvider);
  }

  public static ConfirmReservationTimeslotsViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases toursUseCases, AppUtils appUtils) {
    return new ConfirmReservationTimeslotsViewModel(brcpUseCases, toursUseCases, appUtils);
  }
}
