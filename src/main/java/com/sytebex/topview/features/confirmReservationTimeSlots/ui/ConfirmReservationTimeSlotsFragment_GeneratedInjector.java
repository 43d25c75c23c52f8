/*
 * Implemented by the Hilt component, which sets this fragment's injected fields through it.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.ui;

public interface ConfirmReservationTimeSlotsFragment_GeneratedInjector {
  void injectConfirmReservationTimeSlotsFragment(ConfirmReservationTimeSlotsFragment confirmReservationTimeSlotsFragment);
}
