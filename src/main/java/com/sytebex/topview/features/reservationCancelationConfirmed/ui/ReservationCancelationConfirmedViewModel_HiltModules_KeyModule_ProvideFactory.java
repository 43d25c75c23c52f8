/*
 * Wraps the KeyModule marker as a Factory<Boolean>. Both get() and provide() delegate to
 * KeyModule.provide() and so always return true. create() takes no arguments and returns one
 * shared instance, held in a nested class that is initialised on first use.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

import dagger.internal.Factory;

public final class ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationCancelationConfirmedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationCancelationConfirmedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
