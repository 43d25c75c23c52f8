/*
 * Adds ReservationTicketSelectionViewModel to Hilt's two class-keyed multibinding maps. One holds
 * the ViewModel itself and the other a flag set to true.
 */
package com.sytebex.topview.features.reservationTicketSelection.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationTicketSelectionViewModel_HiltModules {
  private ReservationTicketSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationTicketSelectionViewModel.class)
    public abstract ViewModel binds(ReservationTicketSelectionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationTicketSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
