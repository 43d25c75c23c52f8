/*
 * Supplies KeyModule's true value as a Boolean factory. The create method returns one shared
 * instance, which the holder class builds on first use, and both get and provide delegate to
 * KeyModule.provide.
 */
package com.sytebex.topview.features.tours.viewmodel;

import dagger.internal.Factory;

public final class ToursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ToursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ToursViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ToursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
