/*
 * Supplies the binds-map key as BaseViewModel's full class name, keeping that class referenced.
 */
package com.sytebex.topview;

public final class BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static BaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.BaseViewModel";
}
