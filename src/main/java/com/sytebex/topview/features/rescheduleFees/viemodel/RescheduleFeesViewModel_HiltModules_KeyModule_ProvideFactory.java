/*
 * Wraps the KeyModule marker as a Factory<Boolean>, where get() and provide() both delegate to
 * KeyModule.provide() and so always return true. create() returns one shared instance, held in a
 * nested class that is initialised on first use.
 */
package com.sytebex.topview.features.rescheduleFees.viemodel;

import dagger.internal.Factory;

public final class RescheduleFeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RescheduleFeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RescheduleFeesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RescheduleFeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RescheduleFeesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
