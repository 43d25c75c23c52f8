/*
 * Typed handle to the reschedule_fees_item layout: it exposes the row's two text views and holds
 * one AvailableTicket variable, whose setter a concrete subclass provides. Callers get an instance
 * either by inflating the layout through inflate or by wrapping an already inflated view through
 * bind. Both routes hand the layout id and the default binding component to ViewDataBinding, which
 * returns the subclass matching that layout.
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

public abstract class RescheduleFeesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTicketNumber;

  @NonNull
  public final android.widget.TextView tvTicketTitle;

  /**
   * Stays null until setTicket is called; getTicket and the subclass's binding pass both read this
   * field.
   */
  @Bindable
  protected com.sytebex.topview.model.AvailableTicket mTicket;

  /**
   * The fields are final and public, so the subclass must pass the views it found in this order:
   * the number view first, then the title view.
   */
  protected RescheduleFeesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTicketNumber
      , android.widget.TextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketTitle = tvTicketTitle;
  }

  public abstract void setTicket(@Nullable com.sytebex.topview.model.AvailableTicket ticket);

  public com.sytebex.topview.model.AvailableTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static RescheduleFeesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules, so with attachToRoot false the root only
    // supplies layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleFeesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RescheduleFeesItemBinding>inflateInternal(inflater, R.layout.reschedule_fees_item, root, attachToRoot, component);
  }

  public static RescheduleFeesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleFeesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a reschedule_fees_item tree, because the lookup
    // is keyed by that layout id.
    return (RescheduleFeesItemBinding)bind(component, view, R.layout.reschedule_fees_item);
  }
}
