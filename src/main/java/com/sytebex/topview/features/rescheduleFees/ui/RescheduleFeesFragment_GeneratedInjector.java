/*
 * Declares the one call that injects dependencies into a RescheduleFeesFragment.
 */
package com.sytebex.topview.features.rescheduleFees.ui;

public interface RescheduleFeesFragment_GeneratedInjector {
  void injectRescheduleFeesFragment(RescheduleFeesFragment rescheduleFeesFragment);
}
