/*
 * Gives typed access to the error image, progress image, progress bar and title of the
 * fragment_loading_screen layout, and builds the binding by inflating that layout or by binding an
 * existing view. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate, and the overloads that take one give the layout id to ViewDataBinding.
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

public abstract class FragmentLoadingScreenBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only in the constructor, in declaration order.
   */
  @NonNull
  public final android.widget.ImageView ivError;

  /**
   * A second image beside the ProgressBar; callers decide which of the two to show.
   */
  @NonNull
  public final android.widget.ImageView ivProgress;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvLoadingTitle;

  protected FragmentLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivError
      , android.widget.ImageView ivProgress
      , android.widget.ProgressBar pbLoading
      , android.widget.TextView tvLoadingTitle) {
    // The parent stores the component, root and observed-field count before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.ivProgress = ivProgress;
    this.pbLoading = pbLoading;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so this is the form callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library builds; a null root means no parent for
    // layout params.
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, root, attachToRoot, component);
  }

  public static FragmentLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_loading_screen, since that id drives the
    // lookup.
    return (FragmentLoadingScreenBinding)bind(component, view, R.layout.fragment_loading_screen);
  }
}
