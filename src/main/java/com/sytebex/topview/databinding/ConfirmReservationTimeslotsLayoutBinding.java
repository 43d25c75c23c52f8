/*
 * Holds typed views for the timeslot selection layout and five bindable values: the view model,
 * the adults-and-kids text, the loading flag, the no-timeslots flag and whether the reservation
 * can be confirmed. A caller gets an instance from inflate or bind and then sets values through
 * the abstract setters; the subclass implements each one to store the value and schedule a rebind.
 * The getters return what was last set, or null before any setter runs.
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

public abstract class ConfirmReservationTimeslotsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView availableDatesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView availableHoursList;

  @NonNull
  public final android.widget.ImageView bUp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton confirmReservation;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed as the app's calendar view, so the cast in the subclass fails if the layout puts another
   * view type in that slot.
   */
  @NonNull
  public final com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView startDateCalendarView;

  /**
   * The bindable fields are written by the subclass setters; each accepts null, and the Boolean
   * ones are read as false when null.
   */
  @Bindable
  protected com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel mViewModel;

  @Bindable
  protected java.lang.String mAdultsAndKidsText;

  @Bindable
  protected java.lang.Boolean mLoadingTimeslots;

  @Bindable
  protected java.lang.Boolean mNoTimeSlots;

  @Bindable
  protected java.lang.Boolean mCanConfirmReservation;

  /**
   * The views arrive cast from the subclass's lookup of the inflated tree; _localFieldCount
   * reserves slots for observables the subclass watches.
   */
  protected ConfirmReservationTimeslotsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView availableDatesList
      , androidx.recyclerview.widget.RecyclerView availableHoursList
      , android.widget.ImageView bUp
      , androidx.appcompat.widget.AppCompatButton confirmReservation
      , android.widget.ImageView ivClose
      , com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView startDateCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDatesList = availableDatesList;
    this.availableHoursList = availableHoursList;
    this.bUp = bUp;
    this.confirmReservation = confirmReservation;
    this.ivClose = ivClose;
    this.startDateCalendarView = startDateCalendarView;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel viewModel);

  public com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdultsAndKidsText(@Nullable java.lang.String adultsAndKidsText);

  public java.lang.String getAdultsAndKidsText() {
    return mAdultsAndKidsText;
  }

  public abstract void setLoadingTimeslots(@Nullable java.lang.Boolean loadingTimeslots);

  public java.lang.Boolean getLoadingTimeslots() {
    return mLoadingTimeslots;
  }

  public abstract void setNoTimeSlots(@Nullable java.lang.Boolean noTimeSlots);

  public java.lang.Boolean getNoTimeSlots() {
    return mNoTimeSlots;
  }

  public abstract void setCanConfirmReservation(@Nullable java.lang.Boolean canConfirmReservation);

  public java.lang.Boolean getCanConfirmReservation() {
    return mCanConfirmReservation;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ConfirmReservationTimeslotsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmReservationTimeslotsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirm_reservation_timeslots_layout and returns the binding made for its
    // root view.
    return ViewDataBinding.<ConfirmReservationTimeslotsLayoutBinding>inflateInternal(inflater, R.layout.confirm_reservation_timeslots_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from confirm_reservation_timeslots_layout,
   * because the lookup is keyed by that layout id.
   */
  public static ConfirmReservationTimeslotsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmReservationTimeslotsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmReservationTimeslotsLayoutBinding)bind(component, view, R.layout.confirm_reservation_timeslots_layout);
  }
}
