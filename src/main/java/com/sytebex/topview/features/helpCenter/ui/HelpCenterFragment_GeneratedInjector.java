/*
 * Through this method the Hilt component sets the fragment's injected fields.
 */
package com.sytebex.topview.features.helpCenter.ui;

public interface HelpCenterFragment_GeneratedInjector {
  void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment);
}
