/*
 * Holds typed references to the views of the tickets_fragment layout along with two bindable
 * variables, a TicketsViewModel and the current ticket position. Callers get an instance from the
 * static inflate methods, which inflate R.layout.tickets_fragment, or from bind on a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take it. The setters are abstract, so a concrete subclass decides how assigning a
 * variable updates the views, while the getters just return the stored fields.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytebex.topview.R;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel;

public abstract class TicketsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView noInternetDescription;

  @NonNull
  public final ImageView noInternetIcon;

  @NonNull
  public final TextView ticketDisclaimer;

  @NonNull
  public final TabLayout ticketTabLayout;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketsCounter;

  @NonNull
  public final ViewPager2 ticketsViewPager;

  @NonNull
  public final TextView tvModifyReservation;

  /**
   * Protected so the concrete setter implementations can store the value that getViewModel
   * returns.
   */
  @Bindable
  protected TicketsViewModel mViewModel;

  /**
   * Boxed Integer, so a position that was never set reads as null rather than 0.
   */
  @Bindable
  protected Integer mCurrentTicketPosition;

  /**
   * Receives views the subclass has already resolved and keeps them in final fields, so they stay
   * fixed for the binding's lifetime.
   */
  protected TicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, TextView noInternetDescription, ImageView noInternetIcon,
      TextView ticketDisclaimer, TabLayout ticketTabLayout, TextView ticketTitle,
      TextView ticketsCounter, ViewPager2 ticketsViewPager, TextView tvModifyReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.noInternetDescription = noInternetDescription;
    this.noInternetIcon = noInternetIcon;
    this.ticketDisclaimer = ticketDisclaimer;
    this.ticketTabLayout = ticketTabLayout;
    this.ticketTitle = ticketTitle;
    this.ticketsCounter = ticketsCounter;
    this.ticketsViewPager = ticketsViewPager;
    this.tvModifyReservation = tvModifyReservation;
  }

  public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

  @Nullable
  public TicketsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCurrentTicketPosition(@Nullable Integer currentTicketPosition);

  @Nullable
  public Integer getCurrentTicketPosition() {
    return mCurrentTicketPosition;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from tickets_fragment instead of inflating a new one.
   */
  public static TicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for R.layout.tickets_fragment.
    return (TicketsFragmentBinding)bind(component, view, R.layout.tickets_fragment);
  }
}
