/*
 * Typed holder for the QR code scanner layout, exposing the close icon and the preview FrameLayout
 * as final fields, with no bindable variable. Instances come from inflate or bind, which both
 * resolve R.layout.qr_code_scanner_fragment.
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

public abstract class QrCodeScannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.FrameLayout previewContainer;

  protected QrCodeScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivClose
      , android.widget.FrameLayout previewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.previewContainer = previewContainer;
  }

  @NonNull
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which inflates the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters.
    return ViewDataBinding.<QrCodeScannerFragmentBinding>inflateInternal(inflater, R.layout.qr_code_scanner_fragment, root, attachToRoot, component);
  }

  public static QrCodeScannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeScannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from qr_code_scanner_fragment.
    return (QrCodeScannerFragmentBinding)bind(component, view, R.layout.qr_code_scanner_fragment);
  }
}
