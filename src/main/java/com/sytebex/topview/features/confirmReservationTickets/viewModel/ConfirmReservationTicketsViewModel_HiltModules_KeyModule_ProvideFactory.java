/*
 * Supplies KeyModule's true flag to Dagger through one shared factory instance. Both get and the
 * static provide simply delegate to KeyModule.provide.
 */
package com.sytebex.topview.features.confirmReservationTickets.viewModel;

import dagger.internal.Factory;

public final class ConfirmReservationTicketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmReservationTicketsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmReservationTicketsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it, and JVM class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    static final ConfirmReservationTicketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmReservationTicketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
