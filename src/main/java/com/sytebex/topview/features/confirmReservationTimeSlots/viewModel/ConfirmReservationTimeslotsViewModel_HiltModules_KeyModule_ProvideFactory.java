/*
 * Supplies KeyModule's true flag to Dagger through a single shared factory. Both get and the
 * static provide just delegate to KeyModule.provide.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.viewModel;

import dagger.internal.Factory;

public final class ConfirmReservationTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmReservationTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmReservationTimeslotsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it, and JVM class
   * initialization ensures it is created only once.
   */
  private static final class InstanceHolder {
    static final ConfirmReservationTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmReservationTimeslotsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
