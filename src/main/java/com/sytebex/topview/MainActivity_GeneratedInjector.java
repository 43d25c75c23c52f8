package com.sytebex.topview;

/**
 * Entry point the component calls to set this activity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
