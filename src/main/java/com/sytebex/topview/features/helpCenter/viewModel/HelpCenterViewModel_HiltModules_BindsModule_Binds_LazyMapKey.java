/*
 * Keeps HelpCenterViewModel referenced through keepFieldType and stores its full class name for
 * BindsModule's lazy key.
 */
package com.sytebex.topview.features.helpCenter.viewModel;

public final class HelpCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HelpCenterViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sytebex.topview.features.helpCenter.viewModel.HelpCenterViewModel";
}
