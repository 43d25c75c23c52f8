/*
 * Holds typed references to the views of the ticket confirmation layout and four bindable values:
 * select-all mode, whether a reservation can be made, whether the rule error shows, and the tour.
 * A caller gets an instance from inflate or bind, then pushes values through the abstract setters,
 * which the subclass implements to store the value and schedule a rebind. The getters return the
 * last value stored, which is null until a setter has run; every value may be null.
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

public abstract class ConfirmReservationTicketsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView availableTicketsList;

  @NonNull
  public final android.widget.TextView clearAllLabel;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton makeReservation;

  @NonNull
  public final android.widget.TextView ruleErrorConfirm;

  @NonNull
  public final android.widget.TextView selectAllLabel;

  @NonNull
  public final android.widget.TextView tvTourName;

  /**
   * The bindable fields are written by the subclass setters and read back by the getters and by
   * the subclass when it applies values to the views.
   */
  @Bindable
  protected java.lang.Boolean mSelectAllMode;

  @Bindable
  protected java.lang.Boolean mCanMakeReservation;

  @Bindable
  protected java.lang.Boolean mShowRuleError;

  @Bindable
  protected com.sytebex.topview.model.Tour mTour;

  /**
   * Each view arrives already cast from the subclass's lookup of the inflated tree;
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ConfirmReservationTicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView availableTicketsList
      , android.widget.TextView clearAllLabel
      , android.widget.ImageView ivClose
      , androidx.appcompat.widget.AppCompatButton makeReservation
      , android.widget.TextView ruleErrorConfirm
      , android.widget.TextView selectAllLabel
      , android.widget.TextView tvTourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTicketsList = availableTicketsList;
    this.clearAllLabel = clearAllLabel;
    this.ivClose = ivClose;
    this.makeReservation = makeReservation;
    this.ruleErrorConfirm = ruleErrorConfirm;
    this.selectAllLabel = selectAllLabel;
    this.tvTourName = tvTourName;
  }

  public abstract void setSelectAllMode(@Nullable java.lang.Boolean selectAllMode);

  public java.lang.Boolean getSelectAllMode() {
    return mSelectAllMode;
  }

  public abstract void setCanMakeReservation(@Nullable java.lang.Boolean canMakeReservation);

  public java.lang.Boolean getCanMakeReservation() {
    return mCanMakeReservation;
  }

  public abstract void setShowRuleError(@Nullable java.lang.Boolean showRuleError);

  public java.lang.Boolean getShowRuleError() {
    return mShowRuleError;
  }

  public abstract void setTour(@Nullable com.sytebex.topview.model.Tour tour);

  public com.sytebex.topview.model.Tour getTour() {
    return mTour;
  }

  /**
   * Uses the default binding component so callers need not pass one; root and attachToRoot act as
   * they do in LayoutInflater.inflate.
   */
  @NonNull
  public static ConfirmReservationTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmReservationTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.confirm_reservation_tickets_fragment and returns the
    // binding created for its root view.
    return ViewDataBinding.<ConfirmReservationTicketsFragmentBinding>inflateInternal(inflater, R.layout.confirm_reservation_tickets_fragment, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from confirm_reservation_tickets_fragment,
   * because the lookup is keyed by that layout id.
   */
  public static ConfirmReservationTicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmReservationTicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmReservationTicketsFragmentBinding)bind(component, view, R.layout.confirm_reservation_tickets_fragment);
  }
}
