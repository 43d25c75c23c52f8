/*
 * Implemented by the Hilt component; one call sets the fragment's injected fields.
 */
package com.sytebex.topview.features.confirmReservationTickets.ui;

public interface ConfirmReservationTicketsFragment_GeneratedInjector {
  void injectConfirmReservationTicketsFragment(ConfirmReservationTicketsFragment confirmReservationTicketsFragment);
}
