/*
 * Builds a ReservationTicketSelectionViewModel for the dependency graph from two providers
 * captured in create(). Each get() takes one value from each provider and passes both to
 * newInstance(), which runs the constructor.
 */
package com.sytebex.topview.features.reservationTicketSelection.viewmodel;

import com.sytebex.topview.usecases.brcp.BrcpUseCases;
import com.sytebex.topview.usecases.tours.ToursUseCases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationTicketSelectionViewModel_Factory implements Factory<ReservationTicketSelectionViewModel> {
  private final Provider<BrcpUseCases> brcpUseCasesProvider;

  private final Provider<ToursUseCases> toursUseCasesProvider;

  private ReservationTicketSelectionViewModel_Factory(Provider<BrcpUseCases> brcpUseCasesProvider,
      Provider<ToursUseCases> toursUseCasesProvider) {
    this.brcpUseCasesProvider = brcpUseCasesProvider;
    this.toursUseCasesProvider = toursUseCasesProvider;
  }

  @Override
  public ReservationTicketSelectionViewModel get() {
    // Every call returns a new ViewModel. Arguments follow the constructor's order: BrcpUseCases
    // first, then ToursUseCases.
    return newInstance(brcpUseCasesProvider.get(), toursUseCasesProvider.get());
  }

  public static ReservationTicketSelectionViewModel_Factory create(
      Provider<BrcpUseCases> brcpUseCasesProvider, Provider<ToursUseCases> toursUseCasesProvider) {
    return new ReservationTicketSelectionViewModel_Factory(brcpUseCasesProvider, toursUseCasesProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the ViewModel without
   * providers.
   */
  public static ReservationTicketSelectionViewModel newInstance(BrcpUseCases brcpUseCases,
      ToursUseCases toursUseCases) {
    return new ReservationTicketSelectionViewModel(brcpUseCases, toursUseCases);
  }
}
