/*
 * Binds the active_fragment layout. The constructor receives the layout's views and keeps them as
 * final fields for the fragment to use directly. Four @Bindable variables hold what the layout
 * expressions read, and they are changed through abstract setters, so the concrete subclass
 * decides how a new value reaches the views. The static inflate and bind overloads all go through
 * ViewDataBinding, and the non-deprecated ones pass DataBindingUtil's default component.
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
 * The older active-tickets screen: the package spinner, the tickets' pager, the progress bar and
 * the two buttons, which the fragment drives; the expiration notice and the round download
 * button bind.
 */
public abstract class ActiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar activeIndeterminateBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activeRecyclerview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBuyTickets;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDlTickets;

  @NonNull
  public final android.widget.LinearLayout llSpinner;

  @NonNull
  public final android.widget.RelativeLayout rlSpinner;

  @NonNull
  public final android.widget.Spinner spPackages;

  @Bindable
  protected com.sytebex.topview.viewmodel.ActiveAuthCodesViewModel mViewmodel;

  @Bindable
  protected com.sytebex.topview.fragment.ActiveFragment mView;

  @Bindable
  protected com.sytebex.topview.viewmodel.ProgressIndicationViewModel mProgressIndicationViewModel;

  /**
   * A primitive, so it reads false until setShouldDisplayExpirationNotice is called.
   */
  @Bindable
  protected boolean mShouldDisplayExpirationNotice;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable values this binding
   * watches.
   */
  protected ActiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ProgressBar activeIndeterminateBar
      , androidx.recyclerview.widget.RecyclerView activeRecyclerview
      , androidx.appcompat.widget.AppCompatButton btnBuyTickets
      , androidx.appcompat.widget.AppCompatButton btnDlTickets
      , android.widget.LinearLayout llSpinner
      , android.widget.RelativeLayout rlSpinner
      , android.widget.Spinner spPackages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeIndeterminateBar = activeIndeterminateBar;
    this.activeRecyclerview = activeRecyclerview;
    this.btnBuyTickets = btnBuyTickets;
    this.btnDlTickets = btnDlTickets;
    this.llSpinner = llSpinner;
    this.rlSpinner = rlSpinner;
    this.spPackages = spPackages;
  }

  /**
   * Abstract: the subclass stores the value and schedules the views that depend on it.
   */
  public abstract void setViewmodel(@Nullable com.sytebex.topview.viewmodel.ActiveAuthCodesViewModel viewmodel);

  @Nullable
  public com.sytebex.topview.viewmodel.ActiveAuthCodesViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable com.sytebex.topview.fragment.ActiveFragment view);

  @Nullable
  public com.sytebex.topview.fragment.ActiveFragment getView() {
    return mView;
  }

  public abstract void setProgressIndicationViewModel(@Nullable com.sytebex.topview.viewmodel.ProgressIndicationViewModel progressIndicationViewModel);

  @Nullable
  public com.sytebex.topview.viewmodel.ProgressIndicationViewModel getProgressIndicationViewModel() {
    return mProgressIndicationViewModel;
  }

  public abstract void setShouldDisplayExpirationNotice(boolean shouldDisplayExpirationNotice);

  public boolean getShouldDisplayExpirationNotice() {
    return mShouldDisplayExpirationNotice;
  }

  /**
   * root and attachToRoot act as in LayoutInflater: root supplies layout parameters, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own binding component in place of the
    // default.
    return ViewDataBinding.<ActiveFragmentBinding>inflateInternal(inflater, R.layout.active_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<ActiveFragmentBinding>inflateInternal(inflater, R.layout.active_fragment, null, false, component);
  }

  /**
   * For a view already inflated from active_fragment, such as the one a fragment got from its own
   * inflater.
   */
  public static ActiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.active_fragment choosing this binding type.
    return (ActiveFragmentBinding)bind(component, view, R.layout.active_fragment);
  }
}
