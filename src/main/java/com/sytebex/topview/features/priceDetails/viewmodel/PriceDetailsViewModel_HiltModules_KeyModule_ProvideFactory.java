/*
 * Supplies the KeyModule flag as a Factory<Boolean>. create returns one shared instance, which a
 * holder class creates only when it is first loaded. get boxes the true value from provide, which
 * delegates to KeyModule.provide.
 */
package com.sytebex.topview.features.priceDetails.viewmodel;

import dagger.internal.Factory;

public final class PriceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PriceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
