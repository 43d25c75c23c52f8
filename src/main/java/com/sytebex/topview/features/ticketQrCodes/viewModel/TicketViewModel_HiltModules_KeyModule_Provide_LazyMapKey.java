/*
 * Holds the class name string that keys KeyModule's lazy map entry, plus a null field typed as
 * TicketViewModel.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

public final class TicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel";

  static TicketViewModel keepFieldType = null;
}
