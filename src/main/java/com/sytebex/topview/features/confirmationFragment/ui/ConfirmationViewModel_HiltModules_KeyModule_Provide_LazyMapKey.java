/*
 * Holds the class name, as a string, that serves as the lazy map key for KeyModule.provide.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

public final class ConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConfirmationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel";
}
