/*
 * Supplies KeyModule's lazy class key as a class-name string, alongside a static field declared
 * with the ReservationCancelationConfirmedViewModel class.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

public final class ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationCancelationConfirmedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedViewModel";
}
