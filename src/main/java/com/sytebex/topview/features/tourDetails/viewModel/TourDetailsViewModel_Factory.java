/*
 * Builds TourDetailsViewModel instances for the dependency graph from four providers: create
 * captures them, get reads each once per call, and the values pass to newInstance, which calls the
 * constructor. Parameter order is the same in the fields, create, get and newInstance, so a new
 * dependency has to be threaded through all of them.
 */
package com.sytebex.topview.features.tourDetails.viewModel;

import android.app.Application;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourDetailsViewModel_Factory implements Factory<TourDetailsViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  /**
   * Supplies the Application object that the view model constructor takes as its last argument.
   */
  private final Provider<Application> applicationProvider;

  private TourDetailsViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<Application> applicationProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TourDetailsViewModel get() {
    // A value is taken from each provider on every call, left to right, and nothing is cached. If
    // a provider throws, no view model is built.
    return newInstance(brcpUseCasesProvider.get(), toursUseCasesProvider.get(), networkConnectivityObserverProvider.get(), applicationProvider.get());
  }

  public static TourDetailsViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<Application> applicationProvider) {
    return new TourDetailsViewModel_Factory(brcpUseCasesProvider, toursUseCasesProvider, networkConnectivityObserverProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, the same path get takes after reading
   * its providers.
   */
  public static TourDetailsViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases toursUseCases, NetworkConnectivityObserver networkConnectivityObserver,
      Application application) {
    return new TourDetailsViewModel(brcpUseCases, toursUseCases, networkConnectivityObserver, application);
  }
}
