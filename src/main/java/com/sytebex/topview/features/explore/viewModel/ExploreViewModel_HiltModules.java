/*
 * Registers ExploreViewModel in two Dagger multibinding maps keyed lazily by its class:
 * BindsModule puts the view model into the ViewModel map, and KeyModule puts a true flag under the
 * same key.
 */
package com.sytebex.topview.features.explore.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExploreViewModel.class)
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExploreViewModel.class)
    public static boolean provide() {
      // The value is constant, so entries in this map differ only by key.
      return true;
    }
  }
}
