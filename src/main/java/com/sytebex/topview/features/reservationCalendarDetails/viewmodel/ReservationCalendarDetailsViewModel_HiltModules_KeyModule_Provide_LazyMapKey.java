package com.sytebex.topview.features.reservationCalendarDetails.viewmodel;

public final class ReservationCalendarDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationCalendarDetailsViewModel keepFieldType;

  /**
   * Kept identical to the view model's fully qualified class name so the key resolves.
   */
  public static String lazyClassKeyName = "com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel";
}
