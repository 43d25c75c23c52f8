/*
 * Gives typed access to the continue button, order code field and close icon of the
 * download_tickets_to_app_fragment layout, and builds the binding by inflating that layout or
 * binding an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component on to the ones that take it, and those hand the layout id to ViewDataBinding.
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

public abstract class DownloadTicketsToAppFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so references stay valid as long as
   * the binding lives.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnContinue;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etOrderCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected DownloadTicketsToAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnContinue
      , com.google.android.material.textfield.TextInputEditText etOrderCode
      , android.widget.ImageView ivClose) {
    // The parent records the component, root and number of observed fields before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etOrderCode = etOrderCode;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DownloadTicketsToAppFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this is the overload callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadTicketsToAppFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates; a null root means no parent
    // for layout params.
    return ViewDataBinding.<DownloadTicketsToAppFragmentBinding>inflateInternal(inflater, R.layout.download_tickets_to_app_fragment, root, attachToRoot, component);
  }

  public static DownloadTicketsToAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadTicketsToAppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from download_tickets_to_app_fragment, since that layout id drives
    // the lookup.
    return (DownloadTicketsToAppFragmentBinding)bind(component, view, R.layout.download_tickets_to_app_fragment);
  }
}
