/*
 * Supplies the key map's true flag through one shared factory, which the nested holder class
 * creates on the first create() call.
 */
package com.sytebex.topview.features.reservationEmail;

import dagger.internal.Factory;

public final class ReservationEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result from KeyModule, so callers always get Boolean.TRUE.
    return provide();
  }

  public static ReservationEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReservationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
