/*
 * Exposes the two buttons of item_no_active_orders as non-null fields, built by inflating that
 * layout or by binding an existing root. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_no_active_orders.
 * Each supplies the default component when none is given. The same layout is included in
 * my_orders_fragment, where MyOrdersFragmentBinding holds an instance of this type as
 * emptyStateContainer.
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

public abstract class ItemNoActiveOrdersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton downloadTickets;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton exploreProducts;

  protected ItemNoActiveOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton downloadTickets
      , androidx.appcompat.widget.AppCompatButton exploreProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTickets = downloadTickets;
    this.exploreProducts = exploreProducts;
  }

  @NonNull
  public static ItemNoActiveOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is deprecated, so this is the entry point that keeps component
    // handling inside the class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoActiveOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoActiveOrdersBinding>inflateInternal(inflater, R.layout.item_no_active_orders, root, attachToRoot, component);
  }

  public static ItemNoActiveOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoActiveOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding for the layout id, so the result is narrowed to this
    // type.
    return (ItemNoActiveOrdersBinding)bind(component, view, R.layout.item_no_active_orders);
  }
}
