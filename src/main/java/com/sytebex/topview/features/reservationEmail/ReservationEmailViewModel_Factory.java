/*
 * Builds a ReservationEmailViewModel on demand for the dependency graph. The four providers are
 * captured once through create(). Each get() asks every provider for one value and hands the four
 * results to newInstance(), which calls the ViewModel constructor.
 */
package com.sytebex.topview.features.reservationEmail;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationEmailViewModel_Factory implements Factory<ReservationEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<ToursUseCases> tourUseCasesProvider;

  /**
   * Private so that instances come only from create(). The parameter order here must match
   * create() and the constructor call in newInstance().
   */
  private ReservationEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<ToursUseCases> tourUseCasesProvider) {
    this.applicationProvider = applicationProvider;
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.tourUseCasesProvider = tourUseCasesProvider;
  }

  @Override
  public ReservationEmailViewModel get() {
    // Every call builds a new ViewModel and asks each provider again. Whether the dependencies are
    // shared or fresh depends on how those providers are bound.
    return newInstance(applicationProvider.get(), brcpUseCasesProvider.get(), appUtilsProvider.get(), tourUseCasesProvider.get());
  }

  public static ReservationEmailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<ToursUseCases> tourUseCasesProvider) {
    return new ReservationEmailViewModel_Factory(applicationProvider, brcpUseCasesProvider, appUtilsProvider, tourUseCasesProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the ViewModel without any
   * providers.
   */
  public static ReservationEmailViewModel newInstance(Application application,
      BrcpUseCases brcpUseCases, AppUtils appUtils, ToursUseCases tourUseCases) {
    return new ReservationEmailViewModel(application, brcpUseCases, appUtils, tourUseCases);
  }
}
