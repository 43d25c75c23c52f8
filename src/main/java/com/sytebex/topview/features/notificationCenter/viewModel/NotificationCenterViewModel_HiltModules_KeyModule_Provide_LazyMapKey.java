/*
 * Holds the class-name string used as the lazy key for the KeyModule entry, and a field typed as
 * the view model.
 */
package com.sytebex.topview.features.notificationCenter.viewModel;

public final class NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationCenterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel";
}
