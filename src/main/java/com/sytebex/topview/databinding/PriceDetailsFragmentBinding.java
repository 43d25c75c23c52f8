/*
 * Typed holder for the price details layout. It exposes the btnGpay and place-order buttons, the
 * terms check box and text, the close icon, the progress bar and the tour and guest text views as
 * final fields, plus a PriceDetailsViewModel for the layout's expressions. Instances come from
 * inflate or bind, which both resolve R.layout.price_details_fragment. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel.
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

public abstract class PriceDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnGpay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnPlaceOrder;

  @NonNull
  public final android.widget.CheckBox cbTerms;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvGuests;

  @NonNull
  public final android.widget.TextView tvTerms;

  @NonNull
  public final android.widget.TextView tvTourName;

  /**
   * Nothing in this class writes it, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes;
   * PriceDetailsFragmentBindingImpl passes 6.
   */
  protected PriceDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnGpay
      , androidx.appcompat.widget.AppCompatButton btnPlaceOrder
      , android.widget.CheckBox cbTerms
      , android.widget.ImageView ivClose
      , android.widget.ProgressBar progressBar
      , android.widget.TextView tvGuests
      , android.widget.TextView tvTerms
      , android.widget.TextView tvTourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGpay = btnGpay;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cbTerms = cbTerms;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvGuests = tvGuests;
    this.tvTerms = tvTerms;
    this.tvTourName = tvTourName;
  }

  /**
   * Implemented by the subclass, which must store the model, mark it dirty and request a rebind so
   * the views refresh.
   */
  public abstract void setViewModel(@Nullable com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel viewModel);

  public com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PriceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceDetailsFragmentBinding>inflateInternal(inflater, R.layout.price_details_fragment, root, attachToRoot, component);
  }

  public static PriceDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from price_details_fragment for the cast to hold.
    return (PriceDetailsFragmentBinding)bind(component, view, R.layout.price_details_fragment);
  }
}
