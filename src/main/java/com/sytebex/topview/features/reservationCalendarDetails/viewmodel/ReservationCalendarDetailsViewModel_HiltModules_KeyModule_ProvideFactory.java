package com.sytebex.topview.features.reservationCalendarDetails.viewmodel;

import dagger.internal.Factory;

public final class ReservationCalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns one shared instance, which works because this factory holds no state.
   */
  public static ReservationCalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationCalendarDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on first access, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ReservationCalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationCalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
