/*
 * Declares the ticket page's views as public fields, from the QR code container and its overlay to
 * the departure and reservation texts. It also declares two bindable variables: the ticket view
 * model and a nullable flag for showing the external-ticket fetch state. The generated subclass
 * fills the twelve view fields in the constructor's parameter order and implements both setters,
 * which store the value and trigger rebinding; the getters return the stored values. Static
 * helpers inflate ticket_fragment or attach a binding to a view inflated from it.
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

public abstract class TicketFragmentBinding extends ViewDataBinding {
  /**
   * Text laid over the QR code; the subclass shows it only when the ticket can't be scanned and an
   * overlay text exists.
   */
  @NonNull
  public final android.widget.TextView bOverlay;

  @NonNull
  public final android.widget.TextView dateAndTimeLabel;

  @NonNull
  public final android.widget.TextView departureLabel;

  @NonNull
  public final android.widget.TextView departureValue;

  @NonNull
  public final android.widget.TextView error;

  /**
   * Shown instead of the ticket info and QR code containers while the fetch flag is true.
   */
  @NonNull
  public final android.widget.LinearLayout fetchingExternalTicketsContainer;

  @NonNull
  public final android.widget.ImageView loadingImage;

  @NonNull
  public final android.widget.ImageView qrBlinkImageView;

  @NonNull
  public final android.widget.FrameLayout qrCodeContainer;

  @NonNull
  public final android.widget.ImageView qrImageView;

  @NonNull
  public final android.widget.TextView reservationDate;

  @NonNull
  public final android.widget.LinearLayout ticketInfoContainer;

  @Bindable
  protected com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel mViewModel;

  /**
   * Boxed, so it may be null; the subclass treats null as false.
   */
  @Bindable
  protected java.lang.Boolean mShowFetchingExternalTicketsContainer;

  /**
   * Parameter order must match the casts in the subclass, which passes four for _localFieldCount,
   * one per observed LiveData.
   */
  protected TicketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView bOverlay
      , android.widget.TextView dateAndTimeLabel
      , android.widget.TextView departureLabel
      , android.widget.TextView departureValue
      , android.widget.TextView error
      , android.widget.LinearLayout fetchingExternalTicketsContainer
      , android.widget.ImageView loadingImage
      , android.widget.ImageView qrBlinkImageView
      , android.widget.FrameLayout qrCodeContainer
      , android.widget.ImageView qrImageView
      , android.widget.TextView reservationDate
      , android.widget.LinearLayout ticketInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bOverlay = bOverlay;
    this.dateAndTimeLabel = dateAndTimeLabel;
    this.departureLabel = departureLabel;
    this.departureValue = departureValue;
    this.error = error;
    this.fetchingExternalTicketsContainer = fetchingExternalTicketsContainer;
    this.loadingImage = loadingImage;
    this.qrBlinkImageView = qrBlinkImageView;
    this.qrCodeContainer = qrCodeContainer;
    this.qrImageView = qrImageView;
    this.reservationDate = reservationDate;
    this.ticketInfoContainer = ticketInfoContainer;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel viewModel);

  public com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted and hides the fetch container.
   */
  public abstract void setShowFetchingExternalTicketsContainer(@Nullable java.lang.Boolean showFetchingExternalTicketsContainer);

  public java.lang.Boolean getShowFetchingExternalTicketsContainer() {
    return mShowFetchingExternalTicketsContainer;
  }

  @NonNull
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ticket_fragment and returns its generated binding.
    return ViewDataBinding.<TicketFragmentBinding>inflateInternal(inflater, R.layout.ticket_fragment, root, attachToRoot, component);
  }

  public static TicketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketFragmentBinding)bind(component, view, R.layout.ticket_fragment);
  }
}
