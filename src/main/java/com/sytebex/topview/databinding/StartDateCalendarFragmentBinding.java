/*
 * Declares the start-date calendar screen's views as public fields, along with its view-model
 * variable, and provides static entry points that inflate start_date_calendar_fragment or attach
 * to a view already inflated from it. The generated subclass fills the fields through this
 * constructor and implements setViewModel, which also drives rebinding. getViewModel just returns
 * the last value set.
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

public abstract class StartDateCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton confirmStartDate;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView startDateCalendarView;

  @NonNull
  public final android.widget.TextView tvSkip;

  @Bindable
  protected com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass will register; the view
   * arguments arrive already cast from the mapped bindings array.
   */
  protected StartDateCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton confirmStartDate
      , android.widget.ImageView ivClose
      , android.widget.ProgressBar progressBar
      , com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView startDateCalendarView
      , android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmStartDate = confirmStartDate;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.startDateCalendarView = startDateCalendarView;
    this.tvSkip = tvSkip;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel viewModel);

  public com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartDateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice, then returns
    // the binding built for its root.
    return ViewDataBinding.<StartDateCalendarFragmentBinding>inflateInternal(inflater, R.layout.start_date_calendar_fragment, root, attachToRoot, component);
  }

  public static StartDateCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartDateCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from start_date_calendar_fragment, because the
    // library bind looks up the binding for that layout id.
    return (StartDateCalendarFragmentBinding)bind(component, view, R.layout.start_date_calendar_fragment);
  }
}
