/*
 * Supplies BindsModule's lazy class key as a class-name string, alongside a static field declared
 * with that view model class.
 */
package com.sytebex.topview.features.rescheduleFees.viemodel;

public final class RescheduleFeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RescheduleFeesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel";
}
