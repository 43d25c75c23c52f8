/*
 * Exposes KeyModule.provide as a Factory of Boolean backed by one shared instance. create returns
 * the InstanceHolder singleton, which is built when the holder class is first used. get delegates
 * to provide and boxes its result, which is always true.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel;

import dagger.internal.Factory;

public final class DownloadTicketsToAppDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadTicketsToAppDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadTicketsToAppDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadTicketsToAppDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadTicketsToAppDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
