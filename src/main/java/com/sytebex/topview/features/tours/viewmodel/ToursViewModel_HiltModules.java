/*
 * Enters ToursViewModel into Hilt's ViewModel maps under a lazy class key. BindsModule maps the
 * key to the view model instance, and KeyModule maps the same key to true.
 */
package com.sytebex.topview.features.tours.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ToursViewModel_HiltModules {
  /**
   * This class only holds the two modules, and the private constructor keeps it from being
   * instantiated.
   */
  private ToursViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters ToursViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ToursViewModel.class)
    public abstract ViewModel binds(ToursViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ToursViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
