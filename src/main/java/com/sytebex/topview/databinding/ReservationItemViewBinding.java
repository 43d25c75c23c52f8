/*
 * Typed handle to the reservation_item_view layout, a row with a header, select-all and clear-all
 * texts, a checkbox image, date and time texts, a group guest total and a container for ticket
 * rows. It carries five bindable variables: isGroupReservation, totalGuests, index, checked and
 * the ticket selection view model. Each variable has an abstract setter that a subclass implements
 * and a getter that returns the stored value. Instances come from inflate or bind, keyed by the
 * reservation_item_view layout id.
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

public abstract class ReservationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bClearAll;

  @NonNull
  public final android.widget.TextView bSelectAll;

  @NonNull
  public final android.widget.TextView groupReservationDateAndTime;

  @NonNull
  public final android.widget.TextView groupReservationTotalGuests;

  @NonNull
  public final android.widget.LinearLayout headerContainer;

  @NonNull
  public final android.widget.ImageView ivCheckbox;

  @NonNull
  public final android.widget.ImageView ivPerson;

  /**
   * LinearLayout meant to hold ticket rows; this class never adds or removes its children.
   */
  @NonNull
  public final android.widget.LinearLayout llTickets;

  /**
   * A ConstraintLayout helper with no content of its own; other views constrain to the edge it
   * computes from the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier selectClearBarrier;

  @NonNull
  public final android.widget.TextView tvReservationDateAndTime;

  /**
   * These fields use boxed types, so each of these variables can be null. A subclass that unboxes
   * them must handle null, for example through safeUnbox, which yields false or 0.
   */
  @Bindable
  protected java.lang.Boolean mIsGroupReservation;

  @Bindable
  protected java.lang.Integer mTotalGuests;

  /**
   * Stored exactly as given; nothing here checks its range.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected java.lang.Boolean mChecked;

  @Bindable
  protected com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order and are assigned one to one. Several share a
   * type (TextView, ImageView, LinearLayout), so a swapped argument would compile but bind the
   * wrong view.
   */
  protected ReservationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView bClearAll
      , android.widget.TextView bSelectAll
      , android.widget.TextView groupReservationDateAndTime
      , android.widget.TextView groupReservationTotalGuests
      , android.widget.LinearLayout headerContainer
      , android.widget.ImageView ivCheckbox
      , android.widget.ImageView ivPerson
      , android.widget.LinearLayout llTickets
      , androidx.constraintlayout.widget.Barrier selectClearBarrier
      , android.widget.TextView tvReservationDateAndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClearAll = bClearAll;
    this.bSelectAll = bSelectAll;
    this.groupReservationDateAndTime = groupReservationDateAndTime;
    this.groupReservationTotalGuests = groupReservationTotalGuests;
    this.headerContainer = headerContainer;
    this.ivCheckbox = ivCheckbox;
    this.ivPerson = ivPerson;
    this.llTickets = llTickets;
    this.selectClearBarrier = selectClearBarrier;
    this.tvReservationDateAndTime = tvReservationDateAndTime;
  }

  public abstract void setIsGroupReservation(@Nullable java.lang.Boolean isGroupReservation);

  public java.lang.Boolean getIsGroupReservation() {
    return mIsGroupReservation;
  }

  public abstract void setTotalGuests(@Nullable java.lang.Integer totalGuests);

  public java.lang.Integer getTotalGuests() {
    return mTotalGuests;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setChecked(@Nullable java.lang.Boolean checked);

  public java.lang.Boolean getChecked() {
    return mChecked;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel viewModel);

  public com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationItemViewBinding>inflateInternal(inflater, R.layout.reservation_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: there is no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ReservationItemViewBinding>inflateInternal(inflater, R.layout.reservation_item_view, null, false, component);
  }

  public static ReservationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from reservation_item_view.
    return (ReservationItemViewBinding)bind(component, view, R.layout.reservation_item_view);
  }
}
