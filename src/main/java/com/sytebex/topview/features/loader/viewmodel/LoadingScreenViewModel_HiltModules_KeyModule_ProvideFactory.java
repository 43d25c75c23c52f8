/*
 * Exposes KeyModule.provide() as a shared Factory of Boolean: create() returns the holder's single
 * instance, and get() boxes the constant true from provide().
 */
package com.sytebex.topview.features.loader.viewmodel;

import dagger.internal.Factory;

public final class LoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoadingScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final LoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
