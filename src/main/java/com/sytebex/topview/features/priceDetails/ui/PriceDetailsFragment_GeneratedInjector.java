/*
 * Declares the one call that injects dependencies into a PriceDetailsFragment.
 */
package com.sytebex.topview.features.priceDetails.ui;

public interface PriceDetailsFragment_GeneratedInjector {
  void injectPriceDetailsFragment(PriceDetailsFragment priceDetailsFragment);
}
