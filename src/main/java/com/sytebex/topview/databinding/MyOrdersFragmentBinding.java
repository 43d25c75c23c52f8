/*
 * Gives typed access to the views of my_orders_fragment, including a nested
 * ItemNoActiveOrdersBinding for the included empty-state layout, plus one nullable bindable flag,
 * hasOrders. setHasOrders is abstract and this class never writes mHasOrders, so getHasOrders
 * returns null until a subclass stores a value. Inflation and binding go through ViewDataBinding
 * helpers with R.layout.my_orders_fragment, using the default component when none is given.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public abstract class MyOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView downloadTickets;

  @NonNull
  public final android.widget.TextView dummy;

  /**
   * An included layout is exposed as its own binding rather than as a View; its buttons are
   * reached through this object, and getRoot returns the included root.
   */
  @NonNull
  public final com.sytebex.topview.databinding.ItemNoActiveOrdersBinding emptyStateContainer;

  @NonNull
  public final android.widget.TextView notificationCount;

  @NonNull
  public final android.widget.FrameLayout notificationsBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ordersRecyclerView;

  /**
   * Null is allowed; MyOrdersFragmentBindingImpl unboxes a null here to false, which shows the
   * empty state.
   */
  @Bindable
  protected java.lang.Boolean mHasOrders;

  /**
   * emptyStateContainer is third in this parameter list, while it occupies slot 2 of the
   * subclass's bindings array; the two orders are independent.
   */
  protected MyOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView downloadTickets
      , android.widget.TextView dummy
      , com.sytebex.topview.databinding.ItemNoActiveOrdersBinding emptyStateContainer
      , android.widget.TextView notificationCount
      , android.widget.FrameLayout notificationsBtn
      , androidx.recyclerview.widget.RecyclerView ordersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTickets = downloadTickets;
    this.dummy = dummy;
    this.emptyStateContainer = emptyStateContainer;
    this.notificationCount = notificationCount;
    this.notificationsBtn = notificationsBtn;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  public abstract void setHasOrders(@Nullable java.lang.Boolean hasOrders);

  public java.lang.Boolean getHasOrders() {
    return mHasOrders;
  }

  @NonNull
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersFragmentBinding>inflateInternal(inflater, R.layout.my_orders_fragment, root, attachToRoot, component);
  }

  public static MyOrdersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyOrdersFragmentBinding)bind(component, view, R.layout.my_orders_fragment);
  }
}
