/*
 * Holds the ViewModel's fully qualified name, which serves as the string key for the lazy
 * class-keyed binding.
 */
package com.sytebex.topview.features.reservationEmail;

public final class ReservationEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReservationEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel";
}
