/*
 * Registers RescheduleFeesViewModel in two Dagger map multibindings under the same lazy class key:
 * KeyModule puts a true marker into a Boolean map, and BindsModule maps that key to the view model
 * itself, typed as ViewModel.
 */
package com.sytebex.topview.features.rescheduleFees.viemodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RescheduleFeesViewModel_HiltModules {
  private RescheduleFeesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RescheduleFeesViewModel.class)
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
    @LazyClassKey(RescheduleFeesViewModel.class)
    public abstract ViewModel binds(RescheduleFeesViewModel vm);
  }
}
