/*
 * Registers ReservationEmailViewModel with Hilt in two maps keyed by its class: one holds the
 * ViewModel itself, the other a true flag.
 */
package com.sytebex.topview.features.reservationEmail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationEmailViewModel_HiltModules {
  private ReservationEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationEmailViewModel.class)
    public abstract ViewModel binds(ReservationEmailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
