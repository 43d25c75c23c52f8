/*
 * Gives typed access to the one EditText of the dialog_manual_input layout, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload that has no component argument fills in DataBindingUtil's default component and
 * delegates to the overload that takes one, which hands the layout id to ViewDataBinding.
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
 * The code entry of the older manual-input dialog.
 */
public abstract class DialogManualInputBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so a caller may hold this reference for the
   * life of the binding.
   */
  @NonNull
  public final android.widget.EditText editInput;

  protected DialogManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText editInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
  }

  @NonNull
  public static DialogManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; the view is then inflated without a parent to take layout params
    // from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds; the cast is carried by the
    // generic type argument.
    return ViewDataBinding.<DialogManualInputBinding>inflateInternal(inflater, R.layout.dialog_manual_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller has to add the returned root to a view tree itself.
    return ViewDataBinding.<DialogManualInputBinding>inflateInternal(inflater, R.layout.dialog_manual_input, null, false, component);
  }

  public static DialogManualInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManualInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_manual_input, since the same layout id is what the
    // lookup uses.
    return (DialogManualInputBinding)bind(component, view, R.layout.dialog_manual_input);
  }
}
