/*
 * Declares the one call that injects dependencies into a TacFragment.
 */
package com.sytebex.topview.features.tac.ui;

public interface TacFragment_GeneratedInjector {
  void injectTacFragment(TacFragment tacFragment);
}
