/*
 * Declares the one call that injects dependencies into a ThankYouBookingFragment.
 */
package com.sytebex.topview.features.thankYouBooking.ui;

public interface ThankYouBookingFragment_GeneratedInjector {
  void injectThankYouBookingFragment(ThankYouBookingFragment thankYouBookingFragment);
}
