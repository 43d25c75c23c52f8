/*
 * Holds the class name string that keys KeyModule's lazy map entry, plus a null field typed as
 * TicketsViewModel.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

public final class TicketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel";

  static TicketsViewModel keepFieldType = null;
}
