/*
 * Exposes KeyModule.provide as a Factory of Boolean with one shared instance. create returns the
 * InstanceHolder singleton, created when the holder class is first used. get delegates to provide
 * and boxes its result, which is always true.
 */
package com.sytebex.topview.features.downloadtickets.viewmodel;

import dagger.internal.Factory;

public final class DownloadTicketsToAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadTicketsToAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadTicketsToAppViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadTicketsToAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadTicketsToAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
