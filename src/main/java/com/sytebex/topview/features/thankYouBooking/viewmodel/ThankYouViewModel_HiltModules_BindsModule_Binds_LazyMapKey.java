/*
 * Class name string used as the BindsModule map key; it must equal ThankYouViewModel's real name.
 */
package com.sytebex.topview.features.thankYouBooking.viewmodel;

public final class ThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel";

  static ThankYouViewModel keepFieldType;
}
