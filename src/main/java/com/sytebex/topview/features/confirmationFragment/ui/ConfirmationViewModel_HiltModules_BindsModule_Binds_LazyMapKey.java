/*
 * Holds the class name, as a string, that serves as the lazy map key for BindsModule.binds.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

public final class ConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel";
}
