/*
 * Registers BaseViewModel in Hilt's view-model maps. KeyModule adds a true entry under the class
 * key, and BindsModule binds the instance as a ViewModel under the same key, so a lookup by that
 * key finds a provider.
 */
package com.sytebex.topview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseViewModel.class)
    public abstract ViewModel binds(BaseViewModel vm);
  }
}
