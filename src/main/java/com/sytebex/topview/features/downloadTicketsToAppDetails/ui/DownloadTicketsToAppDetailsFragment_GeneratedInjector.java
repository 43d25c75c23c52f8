/*
 * The Hilt component, cast to this type, sets the fragment's injected fields.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui;

public interface DownloadTicketsToAppDetailsFragment_GeneratedInjector {
  void injectDownloadTicketsToAppDetailsFragment(DownloadTicketsToAppDetailsFragment downloadTicketsToAppDetailsFragment);
}
