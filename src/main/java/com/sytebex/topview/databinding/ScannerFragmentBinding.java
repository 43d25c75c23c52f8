/*
 * Gives typed access to the two views of scanner_fragment and one bindable input, the
 * ScannerFragment itself, which a subclass stores through setView. Callers inflate or bind the
 * layout, then call setView. getView returns null before that call.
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
 * The older scanner screen: the container the scanner view is added to, and its progress bar.
 */
public abstract class ScannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cameraContainer;

  @NonNull
  public final android.widget.ProgressBar scannerIndeterminateBar;

  /**
   * Returned by getView. This is the fragment, not a View, and it is unrelated to
   * ViewDataBinding.getRoot, which returns the inflated root view.
   */
  @Bindable
  protected com.sytebex.topview.fragment.ScannerFragment mView;

  /**
   * Both views arrive already located and are never reassigned.
   */
  protected ScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout cameraContainer
      , android.widget.ProgressBar scannerIndeterminateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.scannerIndeterminateBar = scannerIndeterminateBar;
  }

  public abstract void setView(@Nullable com.sytebex.topview.fragment.ScannerFragment view);

  @Nullable
  public com.sytebex.topview.fragment.ScannerFragment getView() {
    return mView;
  }

  @NonNull
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScannerFragmentBinding>inflateInternal(inflater, R.layout.scanner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScannerFragmentBinding>inflateInternal(inflater, R.layout.scanner_fragment, null, false, component);
  }

  public static ScannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a scanner_fragment inflation.
    return (ScannerFragmentBinding)bind(component, view, R.layout.scanner_fragment);
  }
}
