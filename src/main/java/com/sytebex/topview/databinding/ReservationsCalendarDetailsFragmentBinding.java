/*
 * Declares the typed handle for the reservations calendar details layout. It holds twenty-three
 * view references, fixed once by the constructor, and one bindable input, a
 * ReservationCalendarDetailsViewModel whose setter a subclass implements. Code that drives the
 * screen reaches each view through these public fields rather than looking it up by id. Instances
 * come from one of the inflate overloads, or from bind on an already inflated root. getViewModel
 * returns null until setViewModel has run.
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

public abstract class ReservationsCalendarDetailsFragmentBinding extends ViewDataBinding {
  /**
   * The constructor receives each view already located and the final fields are never reassigned,
   * so a reference stays valid for the life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clConflictWarning;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReservations;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton confirmStartDate;

  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final androidx.cardview.widget.CardView cvDate;

  /**
   * A ConstraintLayout Barrier draws nothing. It only gives other views an edge to align against,
   * taken from the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier issueSubtitleBarrier;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWarning;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.LinearLayout loadingContainer;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConflicts;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTicketsOrders;

  @NonNull
  public final com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView startDateCalendarView;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvExplanation;

  @NonNull
  public final android.widget.TextView tvIssue;

  @NonNull
  public final android.widget.TextView tvPleaseReview;

  @NonNull
  public final android.widget.TextView tvReservationTitle;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vContainer;

  /**
   * Typed as a plain View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final android.view.View vSeparator;

  @NonNull
  public final android.view.View vTitleCenterer;

  /**
   * The only bindable input. getViewModel returns whatever the subclass setter last stored.
   */
  @Bindable
  protected com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass must pass the views in
   * that order. Swapping two of the same type, such as the four ConstraintLayouts or the five
   * LinearLayouts and TextViews, would still compile but assign the wrong views.
   */
  protected ReservationsCalendarDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clConflictWarning
      , androidx.constraintlayout.widget.ConstraintLayout clReservations
      , androidx.appcompat.widget.AppCompatButton confirmStartDate
      , android.widget.LinearLayout contentContainer
      , androidx.cardview.widget.CardView cvDate
      , androidx.constraintlayout.widget.Barrier issueSubtitleBarrier
      , android.widget.ImageView ivClose
      , androidx.appcompat.widget.AppCompatImageView ivWarning
      , android.widget.LinearLayout llRoot
      , android.widget.LinearLayout loadingContainer
      , android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView rvConflicts
      , androidx.recyclerview.widget.RecyclerView rvTicketsOrders
      , com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView startDateCalendarView
      , android.widget.TextView tvDate
      , android.widget.TextView tvExplanation
      , android.widget.TextView tvIssue
      , android.widget.TextView tvPleaseReview
      , android.widget.TextView tvReservationTitle
      , android.widget.TextView tvSubtitle
      , androidx.constraintlayout.widget.ConstraintLayout vContainer
      , android.view.View vSeparator
      , android.view.View vTitleCenterer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConflictWarning = clConflictWarning;
    this.clReservations = clReservations;
    this.confirmStartDate = confirmStartDate;
    this.contentContainer = contentContainer;
    this.cvDate = cvDate;
    this.issueSubtitleBarrier = issueSubtitleBarrier;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.llRoot = llRoot;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.rvConflicts = rvConflicts;
    this.rvTicketsOrders = rvTicketsOrders;
    this.startDateCalendarView = startDateCalendarView;
    this.tvDate = tvDate;
    this.tvExplanation = tvExplanation;
    this.tvIssue = tvIssue;
    this.tvPleaseReview = tvPleaseReview;
    this.tvReservationTitle = tvReservationTitle;
    this.tvSubtitle = tvSubtitle;
    this.vContainer = vContainer;
    this.vSeparator = vSeparator;
    this.vTitleCenterer = vTitleCenterer;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel viewModel);

  public com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationsCalendarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationsCalendarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reservations_calendar_details_fragment with root's layout params; attachToRoot true
    // also adds it to root straight away.
    return ViewDataBinding.<ReservationsCalendarDetailsFragmentBinding>inflateInternal(inflater, R.layout.reservations_calendar_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationsCalendarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view with no parent: the overload below passes null and false, so no container layout
    // params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationsCalendarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReservationsCalendarDetailsFragmentBinding>inflateInternal(inflater, R.layout.reservations_calendar_details_fragment, null, false, component);
  }

  public static ReservationsCalendarDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationsCalendarDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // reservations_calendar_details_fragment inflation.
    return (ReservationsCalendarDetailsFragmentBinding)bind(component, view, R.layout.reservations_calendar_details_fragment);
  }
}
