/*
 * Holds the class-name string used as the lazy key for the KeyModule entry, plus a field typed as
 * the view model.
 */
package com.sytebex.topview.features.priceDetails.viewmodel;

public final class PriceDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PriceDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel";
}
