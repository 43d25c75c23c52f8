/*
 * Registers ConfirmReservationTimeslotsViewModel with Hilt through two Dagger map contributions
 * keyed by its class. KeyModule adds a true flag under that key, and BindsModule adds the view
 * model itself under the ViewModel type.
 */
package com.sytebex.topview.features.confirmReservationTimeSlots.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmReservationTimeslotsViewModel_HiltModules {
  private ConfirmReservationTimeslotsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmReservationTimeslotsViewModel.class)
    public static boolean provide() {
      // The value is constant, so it carries no information; only the key being present in the map
      // matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmReservationTimeslotsViewModel.class)
    public abstract ViewModel binds(ConfirmReservationTimeslotsViewModel vm);
  }
}
