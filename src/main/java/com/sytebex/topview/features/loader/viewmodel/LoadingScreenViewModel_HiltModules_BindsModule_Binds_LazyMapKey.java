/*
 * Keeps LoadingScreenViewModel referenced through keepFieldType and stores its full class name for
 * BindsModule's lazy key.
 */
package com.sytebex.topview.features.loader.viewmodel;

public final class LoadingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoadingScreenViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel";
}
