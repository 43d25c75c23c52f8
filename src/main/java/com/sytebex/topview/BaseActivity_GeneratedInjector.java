package com.sytebex.topview;

/**
 * Entry point the component calls to set this activity's injected members.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
