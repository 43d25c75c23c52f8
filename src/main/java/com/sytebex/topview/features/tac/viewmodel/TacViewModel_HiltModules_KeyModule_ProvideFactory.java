/*
 * Supplies KeyModule's true flag to Dagger. get() and provide() both forward to
 * KeyModule.provide(), and create() always returns the same shared factory.
 */
package com.sytebex.topview.features.tac.viewmodel;

import dagger.internal.Factory;

public final class TacViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TacViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TacViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on first use of this holder, giving a lazy singleton without locking.
   */
  private static final class InstanceHolder {
    static final TacViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TacViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
