/*
 * Holds typed view references for webview_fragment (a WebView, its ConstraintLayout container, a
 * ProgressBar and an ImageView) and a slot for a WebViewViewModel. Construction, inflation and
 * bind follow the same route as the other layout bindings: the layout id is fixed to
 * webview_fragment, and a subclass sets the view model.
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

public abstract class WebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar indeterminateBar;

  @NonNull
  public final android.widget.ImageView ivCloudOff;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout webviewContainer;

  @NonNull
  public final android.webkit.WebView webviewView;

  /**
   * Null until a subclass's setViewModel stores one. getViewModel returns it unchanged.
   */
  @Bindable
  protected com.sytebex.topview.features.webView.viewmodel.WebViewViewModel mViewModel;

  /**
   * Four views in, four final fields out; the references never change after construction.
   */
  protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ProgressBar indeterminateBar
      , android.widget.ImageView ivCloudOff
      , androidx.constraintlayout.widget.ConstraintLayout webviewContainer
      , android.webkit.WebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateBar = indeterminateBar;
    this.ivCloudOff = ivCloudOff;
    this.webviewContainer = webviewContainer;
    this.webviewView = webviewView;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.webView.viewmodel.WebViewViewModel viewModel);

  public com.sytebex.topview.features.webView.viewmodel.WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parented overloads end here. The component argument lets a caller swap in a
    // DataBindingComponent.
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, component);
  }

  public static WebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from webview_fragment, or the cast to this type cannot hold.
    return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
  }
}
