/*
 * Declares the one call that injects dependencies into a ToursFragment.
 */
package com.sytebex.topview.features.tours.ui;

public interface ToursFragment_GeneratedInjector {
  void injectToursFragment(ToursFragment toursFragment);
}
