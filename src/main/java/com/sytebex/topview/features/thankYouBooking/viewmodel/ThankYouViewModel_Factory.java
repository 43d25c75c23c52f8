/*
 * Builds ThankYouViewModel objects for Dagger from three dependencies: the brcp and tours use
 * cases and the Application. The factory stores one Provider for each, and every get() asks all
 * three for a value and passes them to newInstance, which calls the constructor. Because the
 * constructor is private, factories come only from create(), while newInstance serves callers that
 * already hold the dependencies.
 */
package com.sytebex.topview.features.thankYouBooking.viewmodel;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThankYouViewModel_Factory implements Factory<ThankYouViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<Application> applicationProvider;

  private ThankYouViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider, Provider<Application> applicationProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThankYouViewModel get() {
    // Argument order must match the ThankYouViewModel constructor (brcp, tours, application); the
    // providers are asked in that same order.
    return newInstance(brcpUseCasesProvider.get(), toursUseCasesProvider.get(), applicationProvider.get());
  }

  public static ThankYouViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider, Provider<Application> applicationProvider) {
    return new ThankYouViewModel_Factory(brcpUseCasesProvider, toursUseCasesProvider, applicationProvider);
  }

  public static ThankYouViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases toursUseCases, Application application) {
    return new ThankYouViewModel(brcpUseCases, toursUseCases, application);
  }
}
