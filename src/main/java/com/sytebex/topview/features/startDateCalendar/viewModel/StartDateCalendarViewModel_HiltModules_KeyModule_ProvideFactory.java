/*
 * Supplies KeyModule's true flag to Dagger. get() and the static provide() both forward to
 * KeyModule.provide(), and create() returns one shared instance instead of building a new factory
 * each time.
 */
package com.sytebex.topview.features.startDateCalendar.viewModel;

import dagger.internal.Factory;

public final class StartDateCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartDateCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartDateCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized by the JVM on first access to INSTANCE, so the singleton is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final StartDateCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartDateCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
