package com.sytebex.topview;

/**
 * Entry point the component calls to set the application's injected members.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
