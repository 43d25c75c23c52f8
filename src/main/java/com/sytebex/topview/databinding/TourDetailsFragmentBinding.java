/*
 * Holds typed references to the views of the tour_details_fragment layout and to the
 * TourDetailsViewModel they bind to, and leaves setViewModel and the binding logic to a subclass.
 * The static inflate methods build the layout through ViewDataBinding.inflateInternal, and the
 * bind methods attach to a view already inflated from it. The shorter overloads pass
 * DataBindingUtil's default component on to the deprecated ones. Every view field is final and set
 * once in the constructor, so each reference stays fixed for the binding's life.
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
 * Abstract: a concrete subclass supplies the view instances and implements setViewModel.
 */
public abstract class TourDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bReserve;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bTickets;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier buttonBarrier;

  @NonNull
  public final android.widget.TextView contentFailedToLoadLabel;

  @NonNull
  public final android.widget.FrameLayout headerContainer;

  @NonNull
  public final android.widget.ImageView headerImage;

  @NonNull
  public final android.widget.ImageView icBack;

  @NonNull
  public final android.widget.LinearLayout liveMapButton;

  @NonNull
  public final android.widget.ImageView missingContentImage;

  @NonNull
  public final android.widget.ImageView missingHeaderImage;

  @NonNull
  public final com.sytebex.topview.widget.TouchWebView packageDetailsWebView;

  @NonNull
  public final android.widget.TextView packageTitle;

  @NonNull
  public final android.widget.TextView refreshPageLabel;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView totalPriceLabel;

  @NonNull
  public final android.widget.TextView totalPriceValue;

  @NonNull
  public final android.widget.TextView tvConnectToTheInternet;

  @NonNull
  public final android.widget.TextView tvOrderStatusIfReservationNotRequired;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewTicketContainer;

  @Bindable
  protected com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel mViewModel;

  /**
   * The views arrive already found by the subclass. _localFieldCount goes to ViewDataBinding
   * unchanged, as the number of observable fields it tracks for this layout.
   */
  protected TourDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton bReserve
      , androidx.appcompat.widget.AppCompatButton bTickets
      , androidx.constraintlayout.widget.Barrier buttonBarrier
      , android.widget.TextView contentFailedToLoadLabel
      , android.widget.FrameLayout headerContainer
      , android.widget.ImageView headerImage
      , android.widget.ImageView icBack
      , android.widget.LinearLayout liveMapButton
      , android.widget.ImageView missingContentImage
      , android.widget.ImageView missingHeaderImage
      , com.sytebex.topview.widget.TouchWebView packageDetailsWebView
      , android.widget.TextView packageTitle
      , android.widget.TextView refreshPageLabel
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView totalPriceLabel
      , android.widget.TextView totalPriceValue
      , android.widget.TextView tvConnectToTheInternet
      , android.widget.TextView tvOrderStatusIfReservationNotRequired
      , androidx.constraintlayout.widget.ConstraintLayout viewTicketContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bReserve = bReserve;
    this.bTickets = bTickets;
    this.buttonBarrier = buttonBarrier;
    this.contentFailedToLoadLabel = contentFailedToLoadLabel;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.icBack = icBack;
    this.liveMapButton = liveMapButton;
    this.missingContentImage = missingContentImage;
    this.missingHeaderImage = missingHeaderImage;
    this.packageDetailsWebView = packageDetailsWebView;
    this.packageTitle = packageTitle;
    this.refreshPageLabel = refreshPageLabel;
    this.scrollView = scrollView;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceValue = totalPriceValue;
    this.tvConnectToTheInternet = tvConnectToTheInternet;
    this.tvOrderStatusIfReservationNotRequired = tvOrderStatusIfReservationNotRequired;
    this.viewTicketContainer = viewTicketContainer;
  }

  /**
   * Abstract because storing the view model and scheduling its bind belong to the subclass. The
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel viewModel);

  /**
   * Returns the stored field as it is, which is null until a view model has been set.
   */
  public com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parented overloads end here with the tour_details_fragment layout id. The component
    // argument lets a caller pass a custom DataBindingComponent.
    return ViewDataBinding.<TourDetailsFragmentBinding>inflateInternal(inflater, R.layout.tour_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have nothing to resolve against, and
    // the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TourDetailsFragmentBinding>inflateInternal(inflater, R.layout.tour_details_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from tour_details_fragment in this binding type.
   */
  public static TourDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from tour_details_fragment.
    return (TourDetailsFragmentBinding)bind(component, view, R.layout.tour_details_fragment);
  }
}
