package com.sytebex.topview.features.tours.viewmodel;

public final class ToursViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ToursViewModel keepFieldType;

  /**
   * Must equal ToursViewModel's full class name, because the map is keyed on this string.
   */
  public static String lazyClassKeyName =
      "com.sytebex.topview.features.tours.viewmodel.ToursViewModel";
}
