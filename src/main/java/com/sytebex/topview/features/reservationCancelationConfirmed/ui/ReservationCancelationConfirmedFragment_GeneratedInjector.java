/*
 * Declares the single call that fills the injected dependencies of a
 * ReservationCancelationConfirmedFragment instance.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

public interface ReservationCancelationConfirmedFragment_GeneratedInjector {
  void injectReservationCancelationConfirmedFragment(ReservationCancelationConfirmedFragment reservationCancelationConfirmedFragment);
}
