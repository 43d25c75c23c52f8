/*
 * Registers ConfirmReservationTicketsViewModel with Hilt through two Dagger map contributions,
 * both keyed by its class. KeyModule adds a true flag under that key, and BindsModule adds the
 * view model itself, typed as ViewModel.
 */
package com.sytebex.topview.features.confirmReservationTickets.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmReservationTicketsViewModel_HiltModules {
  private ConfirmReservationTicketsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmReservationTicketsViewModel.class)
    public static boolean provide() {
      // The constant carries no data, so only the presence of the key in the map matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmReservationTicketsViewModel.class)
    public abstract ViewModel binds(ConfirmReservationTicketsViewModel vm);
  }
}
