/*
 * Registers ReservationCancelationConfirmedViewModel in two Dagger map multibindings under the
 * same lazy class key. KeyModule puts a true marker into a Boolean map, and BindsModule maps that
 * key to the view model itself, typed as ViewModel, so both maps hold entries for the same class.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationCancelationConfirmedViewModel_HiltModules {
  private ReservationCancelationConfirmedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationCancelationConfirmedViewModel.class)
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
    @LazyClassKey(ReservationCancelationConfirmedViewModel.class)
    public abstract ViewModel binds(ReservationCancelationConfirmedViewModel vm);
  }
}
