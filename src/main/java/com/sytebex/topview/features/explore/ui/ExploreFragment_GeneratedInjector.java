/*
 * The Hilt component implements this to inject the fragment's fields.
 */
package com.sytebex.topview.features.explore.ui;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
