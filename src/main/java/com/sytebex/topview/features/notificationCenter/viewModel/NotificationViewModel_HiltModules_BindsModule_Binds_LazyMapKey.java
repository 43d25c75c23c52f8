/*
 * Holds the class-name string used as the lazy key for the BindsModule entry, plus a field typed
 * as the view model.
 */
package com.sytebex.topview.features.notificationCenter.viewModel;

public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.notificationCenter.viewModel.NotificationViewModel";
}
