/*
 * Declares two Dagger modules that register TacViewModel under the same class key. KeyModule adds
 * a true flag, and BindsModule adds the view model itself typed as ViewModel.
 */
package com.sytebex.topview.features.tac.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TacViewModel_HiltModules {
  private TacViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TacViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class name string, so the view model class need not be loaded to build the
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TacViewModel.class)
    public abstract ViewModel binds(TacViewModel vm);
  }
}
