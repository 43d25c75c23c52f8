package com.sytebex.topview;

/**
 * Entry point the component calls to set this activity's injected members.
 */
public interface BlankActivity_GeneratedInjector {
  void injectBlankActivity(BlankActivity blankActivity);
}
