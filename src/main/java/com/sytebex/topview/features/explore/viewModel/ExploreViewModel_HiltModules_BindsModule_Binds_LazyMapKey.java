/*
 * Holds ExploreViewModel's full class name for BindsModule's lazy map key; keepFieldType
 * references the type itself.
 */
package com.sytebex.topview.features.explore.viewModel;

public final class ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExploreViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sytebex.topview.features.explore.viewModel.ExploreViewModel";
}
