/*
 * Exposes KeyModule.provide as a Boolean factory: create returns one shared instance held in a
 * nested class, and both get and the static provide forward to KeyModule, so every call yields
 * true.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

import dagger.internal.Factory;

public final class TicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class-initialisation rules, the holder creates the singleton only when create first
   * touches it.
   */
  private static final class InstanceHolder {
    static final TicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
