/*
 * Class name string that keys the KeyModule entry; it must match TacViewModel's real name.
 */
package com.sytebex.topview.features.tac.viewmodel;

public final class TacViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.tac.viewmodel.TacViewModel";

  static TacViewModel keepFieldType;
}
