package com.sytebex.topview.features.reservationCalendarDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationCalendarDetailsViewModel_HiltModules {
  private ReservationCalendarDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map entry exists only to register the class key; the boolean value itself is never
     * meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReservationCalendarDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model in the ViewModel map under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReservationCalendarDetailsViewModel.class)
    public abstract ViewModel binds(ReservationCalendarDetailsViewModel vm);
  }
}
