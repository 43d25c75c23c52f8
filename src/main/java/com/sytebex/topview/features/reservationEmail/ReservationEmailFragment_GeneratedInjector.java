/*
 * Declares the one call that injects dependencies into a ReservationEmailFragment.
 */
package com.sytebex.topview.features.reservationEmail;

public interface ReservationEmailFragment_GeneratedInjector {
  void injectReservationEmailFragment(ReservationEmailFragment reservationEmailFragment);
}
