/*
 * Declares the one call that injects dependencies into a TicketsFragment.
 */
package com.sytebex.topview.features.ticketQrCodes.ui;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment(TicketsFragment ticketsFragment);
}
