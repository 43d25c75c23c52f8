/*
 * Stores MyOrdersViewModel's full class name for KeyModule's lazy map key; keepFieldType
 * references the same type.
 */
package com.sytebex.topview.features.myOrders.viewModel;

public final class MyOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MyOrdersViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel";
}
