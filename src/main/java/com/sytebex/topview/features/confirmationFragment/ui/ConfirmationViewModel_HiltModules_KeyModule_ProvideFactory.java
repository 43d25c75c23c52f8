/*
 * Supplies KeyModule's true flag to Dagger through one shared factory, with get and provide both
 * delegating to KeyModule.provide.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

import dagger.internal.Factory;

public final class ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily and only once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
