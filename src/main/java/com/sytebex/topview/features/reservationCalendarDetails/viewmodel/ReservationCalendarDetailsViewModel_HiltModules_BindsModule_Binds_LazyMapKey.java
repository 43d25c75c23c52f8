package com.sytebex.topview.features.reservationCalendarDetails.viewmodel;

public final class ReservationCalendarDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReservationCalendarDetailsViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly for the lazy key lookup to succeed.
   */
  public static String lazyClassKeyName = "com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel";
}
