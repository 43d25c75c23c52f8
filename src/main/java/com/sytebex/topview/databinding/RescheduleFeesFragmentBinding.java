/*
 * Typed holder for the rescheduling fees layout, exposing the continue button, the close icon, the
 * progress bar, the list and the total fee text as final fields, plus a RescheduleFeesViewModel
 * held as mViewmodel. Instances come from inflate or bind, which both resolve
 * R.layout.reschedule_fees_fragment. A concrete subclass passes in the views and implements
 * setViewmodel.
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

public abstract class RescheduleFeesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinue;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTotalFee;

  /**
   * Nothing in this class writes it, so getViewmodel returns null until a subclass's setViewmodel
   * stores a model.
   */
  @Bindable
  protected com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks;
   * RescheduleFeesFragmentBindingImpl passes 2.
   */
  protected RescheduleFeesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnContinue
      , android.widget.ImageView ivClose
      , android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView tvTotalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvTotalFee = tvTotalFee;
  }

  /**
   * The subclass must store the model, set its dirty bit and request a rebind so the total and the
   * progress bar refresh.
   */
  public abstract void setViewmodel(@Nullable com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel viewmodel);

  public com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RescheduleFeesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleFeesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root view itself.
    return ViewDataBinding.<RescheduleFeesFragmentBinding>inflateInternal(inflater, R.layout.reschedule_fees_fragment, root, attachToRoot, component);
  }

  public static RescheduleFeesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleFeesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RescheduleFeesFragmentBinding)bind(component, view, R.layout.reschedule_fees_fragment);
  }
}
