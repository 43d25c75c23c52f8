/*
 * Puts TourDetailsViewModel into two Dagger map multibindings under a lazy class key: BindsModule
 * maps the key to the injected instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.sytebex.topview.features.tourDetails.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourDetailsViewModel_HiltModules {
  private TourDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TourDetailsViewModel.class)
    public abstract ViewModel binds(TourDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TourDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
