/*
 * Holds the class name string used as the KeyModule map key; it must equal
 * StartDateCalendarViewModel's real name.
 */
package com.sytebex.topview.features.startDateCalendar.viewModel;

public final class StartDateCalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel";

  static StartDateCalendarViewModel keepFieldType;
}
