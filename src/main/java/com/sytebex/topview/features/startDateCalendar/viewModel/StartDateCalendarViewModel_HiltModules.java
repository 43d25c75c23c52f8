/*
 * Declares two Dagger modules that both register StartDateCalendarViewModel in maps under the same
 * class key. KeyModule contributes a true flag, and BindsModule contributes the view model itself
 * typed as ViewModel.
 */
package com.sytebex.topview.features.startDateCalendar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartDateCalendarViewModel_HiltModules {
  private StartDateCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StartDateCalendarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by the class name string, so the map can be built without
     * loading the view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StartDateCalendarViewModel.class)
    public abstract ViewModel binds(StartDateCalendarViewModel vm);
  }
}
