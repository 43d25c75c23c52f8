/*
 * Gives the key-module entry the same name string, so both maps agree on the key.
 */
package com.sytebex.topview;

public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static BaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.BaseViewModel";
}
