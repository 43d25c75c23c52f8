/*
 * Declares the one call that injects dependencies into a StartDateCalendarFragment.
 */
package com.sytebex.topview.features.startDateCalendar.ui;

public interface StartDateCalendarFragment_GeneratedInjector {
  void injectStartDateCalendarFragment(StartDateCalendarFragment startDateCalendarFragment);
}
