/*
 * The Hilt component implements this; calling it injects the fragment's fields.
 */
package com.sytebex.topview.features.myOrders.ui;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
