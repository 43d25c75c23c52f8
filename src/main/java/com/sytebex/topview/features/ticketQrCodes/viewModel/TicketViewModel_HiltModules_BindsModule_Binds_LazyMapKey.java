/*
 * Holds the class name string that keys BindsModule's lazy map entry, plus a null field typed as
 * TicketViewModel.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel;

public final class TicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel";

  static TicketViewModel keepFieldType = null;
}
