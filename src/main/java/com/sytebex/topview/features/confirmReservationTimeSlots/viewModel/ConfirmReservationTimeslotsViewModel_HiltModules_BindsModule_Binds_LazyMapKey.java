/*
 * Holds, as a plain string, the class name used as the lazy map key for BindsModule.binds; it must
 * equal the view model's full name.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.viewModel;

public final class ConfirmReservationTimeslotsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConfirmReservationTimeslotsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel";
}
