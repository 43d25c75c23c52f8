/*
 * Registers ConfirmationViewModel with Hilt by adding two Dagger map entries keyed by its class.
 * KeyModule adds a true flag, and BindsModule adds the view model typed as ViewModel.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmationViewModel_HiltModules {
  private ConfirmationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    public static boolean provide() {
      // The constant carries no data; only the presence of the key in the map counts.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    public abstract ViewModel binds(ConfirmationViewModel vm);
  }
}
