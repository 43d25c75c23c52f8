/*
 * Builds ConfirmReservationTicketsViewModel for Dagger. create stores three providers, and each
 * get call takes one value from each provider and hands them to newInstance, which runs the
 * constructor. Code that already holds the three dependencies can call newInstance directly and
 * skip the providers.
 */
package com.sytebex.topview.features.confirmReservationTickets.viewModel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.brcp.LoadExternalTicketUseCase;
import com.sytebex.topview.usecases.tours.ToursUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmReservationTicketsViewModel_Factory implements Factory<ConfirmReservationTicketsViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> tourUseCasesProvider;

  private final Provider<LoadExternalTicketUseCase> externalTicketUseCaseProvider;

  /**
   * Private, so instances come only through create; no provider is queried until get runs.
   */
  private ConfirmReservationTicketsViewModel_Factory(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> tourUseCasesProvider,
      Provider<LoadExternalTicketUseCase> externalTicketUseCaseProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.tourUseCasesProvider = tourUseCasesProvider;
    this.externalTicketUseCaseProvider = externalTicketUseCaseProvider;
  }

  @Override
  public ConfirmReservationTicketsViewModel get() {
    // Builds a new view model on every call. The argument order must match the constructor: brcp
    // use cases, tour use cases, then the external ticket use case.
    return newInstance(brcpUseCasesProvider.get(), tourUseCasesProvider.get(), externalTicketUseCaseProvider.get());
  }

  public static ConfirmReservationTicketsViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> tourUseCasesProvider,
      Provider<LoadExternalTicketUseCase> externalTicketUseCaseProvider) {
    return new ConfirmReservationTicketsViewModel_Factory(brcpUseCasesProvider, tourUseCasesProvider, externalTicketUseCaseProvider);
  }

  public static ConfirmReservationTicketsViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases tourUseCases, LoadExternalTicketUseCase externalTicketUseCase) {
    return new ConfirmReservationTicketsViewModel(brcpUseCases, tourUseCases, externalTicketUseCase);
  }
}
