/*
 * Builds StartDateCalendarViewModel objects for Dagger. The factory keeps one Provider for each
 * constructor dependency, and each get() asks all three providers for a value and hands them to
 * newInstance, which calls the constructor. The constructor is private, so a factory can only come
 * from create(); newInstance can be called directly when the dependencies are already at hand.
 */
package com.sytebex.topview.features.startDateCalendar.viewModel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartDateCalendarViewModel_Factory implements Factory<StartDateCalendarViewModel> {
  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private StartDateCalendarViewModel_Factory(Provider<ToursUseCases> toursUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<BrcpUseCases> brcpUseCasesProvider) {
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
  }

  @Override
  public StartDateCalendarViewModel get() {
    // The providers are asked in constructor-argument order (tours, utils, brcp), so any work
    // their get() calls do happens in that order as well.
    return newInstance(toursUseCasesProvider.get(), appUtilsProvider.get(), brcpUseCasesProvider.get());
  }

  public static StartDateCalendarViewModel_Factory create(
      Provider<ToursUseCases> toursUseCasesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider) {
    return new StartDateCalendarViewModel_Factory(toursUseCasesProvider, appUtilsProvider, brcpUseCasesProvider);
  }

  public static StartDateCalendarViewModel newInstance(ToursUseCases toursUseCases,
      AppUtils appUtils, BrcpUseCases brcpUseCases) {
    return new StartDateCalendarViewModel(toursUseCases, appUtils, brcpUseCases);
  }
}
