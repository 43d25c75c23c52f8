/*
 * Holds the terms screen's close icon, progress bar and terms text as public fields, and inflates
 * or binds the tac_fragment layout. There is no variable, so callers work only with the view
 * fields. The generated subclass supplies those fields through the constructor.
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

public abstract class TacFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvTerms;

  /**
   * The subclass passes zero for _localFieldCount, since nothing on this screen is observed.
   */
  protected TacFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivClose
      , android.widget.ProgressBar progressBar
      , android.widget.TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static TacFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TacFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tac_fragment and returns the binding the library built for its root.
    return ViewDataBinding.<TacFragmentBinding>inflateInternal(inflater, R.layout.tac_fragment, root, attachToRoot, component);
  }

  public static TacFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TacFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from tac_fragment.
    return (TacFragmentBinding)bind(component, view, R.layout.tac_fragment);
  }
}
