/*
 * Declares the single entry point that fills in a TourDetailsFragment's dependencies.
 */
package com.sytebex.topview.features.tourDetails.ui;

public interface TourDetailsFragment_GeneratedInjector {
  void injectTourDetailsFragment(TourDetailsFragment tourDetailsFragment);
}
