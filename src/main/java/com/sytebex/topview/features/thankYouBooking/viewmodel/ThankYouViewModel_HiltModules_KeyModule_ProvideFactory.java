/*
 * Supplies KeyModule's true flag to Dagger. get() and the static provide() both forward to
 * KeyModule.provide(), and create() returns one shared factory instance.
 */
package com.sytebex.topview.features.thankYouBooking.viewmodel;

import dagger.internal.Factory;

public final class ThankYouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThankYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThankYouViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created lazily and without
   * locking.
   */
  private static final class InstanceHolder {
    static final ThankYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThankYouViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
