/*
 * Typed handle to the reservation_item_view_ticket_single layout: it exposes a ticket id text and
 * a title text and holds one ReservationTicket as its bindable variable. A concrete subclass
 * supplies setTicket, and getTicket returns what was last stored. Unlike the checkbox ticket row,
 * it has no checked variable.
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

public abstract class ReservationItemViewTicketSingleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTicketId;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setTicket is called.
   */
  @Bindable
  protected com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket mTicket;

  /**
   * The id view comes first, then the title; the subclass fills them from its binding slots in
   * that order.
   */
  protected ReservationItemViewTicketSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTicketId
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicketId = tvTicketId;
    this.tvTitle = tvTitle;
  }

  public abstract void setTicket(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket ticket);

  public com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ReservationItemViewTicketSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemViewTicketSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so with attachToRoot false the caller
    // must add the result to a parent itself.
    return ViewDataBinding.<ReservationItemViewTicketSingleBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket_single, root, attachToRoot, component);
  }

  public static ReservationItemViewTicketSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemViewTicketSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from reservation_item_view_ticket_single.
    return (ReservationItemViewTicketSingleBinding)bind(component, view, R.layout.reservation_item_view_ticket_single);
  }
}
