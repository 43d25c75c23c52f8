/*
 * Holds, as a plain string, the class name used as the lazy map key for KeyModule.provide; it must
 * match the view model's full name.
 */
package com.sytebex.topview.features.confirmReservationTickets.viewModel;

public final class ConfirmReservationTicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConfirmReservationTicketsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel";
}
