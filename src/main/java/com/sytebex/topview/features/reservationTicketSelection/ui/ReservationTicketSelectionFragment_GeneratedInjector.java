/*
 * Declares the single call that fills the injected dependencies of a
 * ReservationTicketSelectionFragment.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui;

public interface ReservationTicketSelectionFragment_GeneratedInjector {
  void injectReservationTicketSelectionFragment(ReservationTicketSelectionFragment reservationTicketSelectionFragment);
}
