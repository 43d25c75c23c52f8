/*
 * Hilt's component implements this; its one method fills the fragment's injected members.
 */
package com.sytebex.topview.features.downloadtickets.ui;

public interface DownloadTicketsToAppFragment_GeneratedInjector {
  void injectDownloadTicketsToAppFragment(DownloadTicketsToAppFragment downloadTicketsToAppFragment);
}
