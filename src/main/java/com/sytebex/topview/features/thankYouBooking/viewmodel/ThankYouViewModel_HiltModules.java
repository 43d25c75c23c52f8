/*
 * Declares two Dagger modules that register ThankYouViewModel in maps under the same class key.
 * KeyModule contributes a true flag, and BindsModule contributes the view model itself typed as
 * ViewModel.
 */
package com.sytebex.topview.features.thankYouBooking.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThankYouViewModel_HiltModules {
  private ThankYouViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThankYouViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keying by the class name string lets the map be built without loading the view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ThankYouViewModel.class)
    public abstract ViewModel binds(ThankYouViewModel vm);
  }
}
