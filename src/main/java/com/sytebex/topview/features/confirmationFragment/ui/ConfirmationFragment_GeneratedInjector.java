/*
 * The Hilt component implements this to fill the fragment's injected fields.
 */
package com.sytebex.topview.features.confirmationFragment.ui;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
