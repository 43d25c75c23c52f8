/*
 * Declares the one call that injects dependencies into a WebViewFragment.
 */
package com.sytebex.topview.features.webView.ui;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
