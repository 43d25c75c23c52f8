/*
 * Typed handle to the reservation_email_fragment layout. It exposes the close, up and confirm
 * controls, four TextInputLayouts (tilFirstName, tilLastName, tilEmail, tilEmailConfirmation) and
 * three header texts, and holds a ReservationEmailViewModel as its bindable variable. A concrete
 * subclass supplies setViewModel. Instances come from inflate, with or without a parent, or from
 * bind on an existing view. Every path passes the layout id to ViewDataBinding so that it returns
 * the subclass for this layout.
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

public abstract class ReservationEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bClose;

  @NonNull
  public final android.widget.TextView bConfirmReservation;

  @NonNull
  public final android.widget.ImageView bUp;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEmailConfirmation;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLastName;

  @NonNull
  public final android.widget.TextView tvCompleteDetailsTitle;

  @NonNull
  public final android.widget.TextView tvContactDetailsHeader;

  @NonNull
  public final android.widget.TextView tvEnterDetails;

  /**
   * Stays null until setViewModel is called; getViewModel returns the last value stored.
   */
  @Bindable
  protected com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel mViewModel;

  /**
   * Takes ten views in a fixed order, each assigned to the field of the same name. Three
   * parameters are ImageView or TextView pairs of the same type, so swapping two of them would
   * still compile but would wire the wrong view.
   */
  protected ReservationEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bClose
      , android.widget.TextView bConfirmReservation
      , android.widget.ImageView bUp
      , com.google.android.material.textfield.TextInputLayout tilEmail
      , com.google.android.material.textfield.TextInputLayout tilEmailConfirmation
      , com.google.android.material.textfield.TextInputLayout tilFirstName
      , com.google.android.material.textfield.TextInputLayout tilLastName
      , android.widget.TextView tvCompleteDetailsTitle
      , android.widget.TextView tvContactDetailsHeader
      , android.widget.TextView tvEnterDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.bConfirmReservation = bConfirmReservation;
    this.bUp = bUp;
    this.tilEmail = tilEmail;
    this.tilEmailConfirmation = tilEmailConfirmation;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvCompleteDetailsTitle = tvCompleteDetailsTitle;
    this.tvContactDetailsHeader = tvContactDetailsHeader;
    this.tvEnterDetails = tvEnterDetails;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel);

  public com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form and the other component-taking overloads are marked deprecated; the shorter
    // overloads reach them by passing the default component.
    return ViewDataBinding.<ReservationEmailFragmentBinding>inflateInternal(inflater, R.layout.reservation_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root view gets no layout parameters from a container, and the
    // caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false builds the tree detached, so any layout parameters that
    // need a parent are applied only once the view is attached.
    return ViewDataBinding.<ReservationEmailFragmentBinding>inflateInternal(inflater, R.layout.reservation_email_fragment, null, false, component);
  }

  public static ReservationEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a reservation_email_fragment tree for the cast to hold.
    return (ReservationEmailFragmentBinding)bind(component, view, R.layout.reservation_email_fragment);
  }
}
