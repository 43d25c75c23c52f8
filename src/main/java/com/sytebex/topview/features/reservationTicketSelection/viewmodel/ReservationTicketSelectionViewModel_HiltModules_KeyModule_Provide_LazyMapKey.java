/*
 * The same qualified-name key, paired with the KeyModule entry. It has to change whenever the
 * ViewModel class is renamed or moved.
 */
package com.sytebex.topview.features.reservationTicketSelection.viewmodel;

public final class ReservationTicketSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReservationTicketSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel";
}
