/*
 * Declares the one call that injects dependencies into a TicketFragment.
 */
package com.sytebex.topview.features.ticketQrCodes.ui;

public interface TicketFragment_GeneratedInjector {
  void injectTicketFragment(TicketFragment ticketFragment);
}
