/*
 * Builds TicketsViewModel instances for the dependency graph from six providers: create captures
 * them, get reads each one once per call, and the values pass to newInstance, which calls the
 * constructor. The arguments in get, newInstance and the constructor line up position for
 * position. Adding or reordering a dependency means changing the fields, the private constructor,
 * create, get and newInstance together, or the wrong provider feeds a parameter.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

import com.sytebex.topview.usecases.amazon.AmazonUseCases;
import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase;
import com.sytebex.topview.usecases.tours.ToursUseCases;
import com.sytebex.topview.util.AppUtils;
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private final Provider<AmazonUseCases> amazonUseCasesProvider;

  /**
   * The external-ticket loader is provided on its own, separately from the BrcpUseCases bundle.
   */
  private final Provider<LoadExternalTicketUseCase> externalTicketUseCaseProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * The constructor is private, so instances come only from create, which takes the providers in
   * the same order as the fields.
   */
  private TicketsViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<AmazonUseCases> amazonUseCasesProvider,
      Provider<LoadExternalTicketUseCase> externalTicketUseCaseProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
    this.amazonUseCasesProvider = amazonUseCasesProvider;
    this.externalTicketUseCaseProvider = externalTicketUseCaseProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public TicketsViewModel get() {
    // Each provider is asked for a value on every get, left to right. If one throws, the call
    // fails before the view model is constructed, and providers later in the list are not read.
    return newInstance(brcpUseCasesProvider.get(), toursUseCasesProvider.get(), amazonUseCasesProvider.get(), externalTicketUseCaseProvider.get(), networkConnectivityObserverProvider.get(), appUtilsProvider.get());
  }

  public static TicketsViewModel_Factory create(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider,
      Provider<AmazonUseCases> amazonUseCasesProvider,
      Provider<LoadExternalTicketUseCase> externalTicketUseCaseProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new TicketsViewModel_Factory(brcpUseCasesProvider, toursUseCasesProvider, amazonUseCasesProvider, externalTicketUseCaseProvider, networkConnectivityObserverProvider, appUtilsProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without providers,
   * in the same way get does.
   */
  public static TicketsViewModel newInstance(BrcpUseCases brcpUseCases, ToursUseCases toursUseCases,
      AmazonUseCases amazonUseCases, LoadExternalTicketUseCase externalTicketUseCase,
      NetworkConnectivityObserver networkConnectivityObserver, AppUtils appUtils) {
    return new TicketsViewModel(brcpUseCases, toursUseCases, amazonUseCases, externalTicketUseCase, networkConnectivityObserver, appUtils);
  }
}
