/*
 * Declares the views and bindable state for one available_ticket_item row, plus the static inflate
 * and bind entry points. The Impl subclass's setters write the protected fields that the getters
 * here return. A row holds a check flag, the AvailableTicket it shows and the listener its clicks
 * go to.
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

/**
 * A ticket that can be picked for redemption: its check box, title and number, and the row's
 * click, which goes to the listener.
 */
public abstract class AvailableTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbTicket;

  @NonNull
  public final android.widget.TextView tvTicketNumber;

  @NonNull
  public final android.widget.TextView tvTicketTitle;

  /**
   * Drives the check box from code; the Impl changes the box only when it differs from this value.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected com.sytebex.topview.model.AvailableTicket mTicket;

  /**
   * The Impl builds no click handler while this or mTicket is null.
   */
  @Bindable
  protected com.sytebex.topview.adapter.AvailableTicketAdapter.OnTicketClickListener mOnClickListener;

  /**
   * Receives the check box and two text views already cast from the Impl's bindings array.
   */
  protected AvailableTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cbTicket
      , android.widget.TextView tvTicketNumber
      , android.widget.TextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTicket = cbTicket;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketTitle = tvTicketTitle;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setTicket(@Nullable com.sytebex.topview.model.AvailableTicket ticket);

  @Nullable
  public com.sytebex.topview.model.AvailableTicket getTicket() {
    return mTicket;
  }

  /**
   * A click does something only once both this and mTicket are set. They may be set in either
   * order, since each setter triggers a rebind of the handler.
   */
  public abstract void setOnClickListener(@Nullable com.sytebex.topview.adapter.AvailableTicketAdapter.OnTicketClickListener onClickListener);

  @Nullable
  public com.sytebex.topview.adapter.AvailableTicketAdapter.OnTicketClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static AvailableTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates available_ticket_item under root, attaching it when attachToRoot is true; root may
    // be null.
    return ViewDataBinding.<AvailableTicketItemBinding>inflateInternal(inflater, R.layout.available_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the layout is inflated with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvailableTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AvailableTicketItemBinding>inflateInternal(inflater, R.layout.available_ticket_item, null, false, component);
  }

  public static AvailableTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an available_ticket_item layout; the result is cast to this
    // type.
    return (AvailableTicketItemBinding)bind(component, view, R.layout.available_ticket_item);
  }
}
