/*
 * Exposes KeyModule.provide as a Boolean factory: create returns one shared instance from a nested
 * holder, and both get and the static provide forward to KeyModule, so every call yields true.
 */
package com.sytebex.topview.features.tourDetails.viewModel;

import dagger.internal.Factory;

public final class TourDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TourDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TourDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class-initialisation rules, the holder creates the singleton only when create first
   * touches it.
   */
  private static final class InstanceHolder {
    static final TourDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
