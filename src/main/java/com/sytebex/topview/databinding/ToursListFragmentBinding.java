/*
 * Gives typed access to the tours_list_fragment views (two RecyclerViews, two Guidelines, a
 * ConstraintLayout, two ImageViews and a TextView) and to the ToursViewModel the layout reads. A
 * subclass passes the found views to the constructor and implements setViewModel. The inflate and
 * bind methods create or attach the layout through ViewDataBinding, and their short overloads
 * supply DataBindingUtil's default component.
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
 * Abstract: the subclass finds the views and owns the binding logic.
 */
public abstract class ToursListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bEditStartDate;

  @NonNull
  public final android.widget.ImageView bUp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTours;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToursCategory;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final android.widget.TextView tvPackageName;

  @Bindable
  protected com.sytebex.topview.features.tours.viewmodel.ToursViewModel mViewModel;

  /**
   * Eight views, each stored once in a final field. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ToursListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bEditStartDate
      , android.widget.ImageView bUp
      , androidx.constraintlayout.widget.ConstraintLayout clTopBar
      , androidx.constraintlayout.widget.Guideline endGuideline
      , androidx.recyclerview.widget.RecyclerView rvTours
      , androidx.recyclerview.widget.RecyclerView rvToursCategory
      , androidx.constraintlayout.widget.Guideline startGuideline
      , android.widget.TextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEditStartDate = bEditStartDate;
    this.bUp = bUp;
    this.clTopBar = clTopBar;
    this.endGuideline = endGuideline;
    this.rvTours = rvTours;
    this.rvToursCategory = rvToursCategory;
    this.startGuideline = startGuideline;
    this.tvPackageName = tvPackageName;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.tours.viewmodel.ToursViewModel viewModel);

  /**
   * Returns null before a view model has been set.
   */
  public com.sytebex.topview.features.tours.viewmodel.ToursViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToursListFragmentBinding>inflateInternal(inflater, R.layout.tours_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToursListFragmentBinding>inflateInternal(inflater, R.layout.tours_list_fragment, null, false, component);
  }

  public static ToursListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToursListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout to ToursListFragmentBinding,
    // so the view must come from tours_list_fragment.
    return (ToursListFragmentBinding)bind(component, view, R.layout.tours_list_fragment);
  }
}
