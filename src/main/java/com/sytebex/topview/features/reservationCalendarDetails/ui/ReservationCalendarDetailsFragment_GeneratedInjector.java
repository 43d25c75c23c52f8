/*
 * Declares the single call that fills the injected dependencies of a
 * ReservationCalendarDetailsFragment.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui;

public interface ReservationCalendarDetailsFragment_GeneratedInjector {
  void injectReservationCalendarDetailsFragment(ReservationCalendarDetailsFragment reservationCalendarDetailsFragment);
}
