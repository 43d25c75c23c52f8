/*
 * Registers PriceDetailsViewModel in Hilt's view-model maps. BindsModule maps the instance as a
 * ViewModel, and KeyModule maps a true flag under the same lazy class key. Private constructors
 * keep these holders from being instantiated.
 */
package com.sytebex.topview.features.priceDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriceDetailsViewModel_HiltModules {
  private PriceDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PriceDetailsViewModel.class)
    public abstract ViewModel binds(PriceDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PriceDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
