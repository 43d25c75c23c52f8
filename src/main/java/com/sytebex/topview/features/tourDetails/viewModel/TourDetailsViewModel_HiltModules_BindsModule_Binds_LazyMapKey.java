/*
 * Holds the class name string that keys BindsModule's lazy map entry, plus a null field typed as
 * TourDetailsViewModel.
 */
package com.sytebex.topview.features.tourDetails.viewModel;

public final class TourDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel";

  static TourDetailsViewModel keepFieldType = null;
}
