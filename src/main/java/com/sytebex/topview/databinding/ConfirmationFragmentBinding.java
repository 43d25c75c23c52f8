/*
 * Holds typed views for the confirmation layout and two bindable values: the arguments object and
 * the view model. A caller gets the binding from inflate or bind and then sets both through the
 * abstract setters, which the subclass implements to store the value and schedule a rebind. The
 * getters return the last value set, or null before that.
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

public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bConfirm;

  @NonNull
  public final android.widget.ImageView bUp;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Both bindable fields accept null, and the subclass guards every read from them.
   */
  @Bindable
  protected com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments mArguments;

  @Bindable
  protected com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes one, for the loading LiveData.
   */
  protected ConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bClose
      , androidx.appcompat.widget.AppCompatButton bConfirm
      , android.widget.ImageView bUp
      , android.widget.ProgressBar progressBar
      , android.widget.TextView tvMessage
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.bConfirm = bConfirm;
    this.bUp = bUp;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setArguments(@Nullable com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments arguments);

  public com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments getArguments() {
    return mArguments;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel viewModel);

  public com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirmation_fragment and returns the binding made for its root view.
    return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from confirmation_fragment, because the lookup is
   * keyed by that layout id.
   */
  public static ConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmationFragmentBinding)bind(component, view, R.layout.confirmation_fragment);
  }
}
