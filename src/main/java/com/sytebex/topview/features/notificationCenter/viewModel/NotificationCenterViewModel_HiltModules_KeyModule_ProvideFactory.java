/*
 * Supplies the KeyModule flag as a Factory<Boolean>. create returns one shared instance, which a
 * holder class creates only when it is first loaded. get boxes the true value from provide, which
 * delegates to KeyModule.provide.
 */
package com.sytebex.topview.features.notificationCenter.viewModel;

import dagger.internal.Factory;

public final class NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
