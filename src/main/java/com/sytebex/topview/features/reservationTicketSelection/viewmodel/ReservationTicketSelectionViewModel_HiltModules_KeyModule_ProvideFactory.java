/*
 * Supplies the true flag for the KeyModule map entry through one shared instance. The nested
 * holder class creates it on the first create() call, under JVM class-initialisation rules.
 */
package com.sytebex.topview.features.reservationTicketSelection.viewmodel;

import dagger.internal.Factory;

public final class ReservationTicketSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationTicketSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so that the flag's value is defined only in KeyModule.
    return ReservationTicketSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReservationTicketSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationTicketSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
