/*
 * Gives typed, non-null access to five views of the help_center_fragment layout, built either by
 * inflating that layout or by attaching to a root that is already inflated. Both inflate overloads
 * and both bind overloads end in ViewDataBinding's static helpers with
 * R.layout.help_center_fragment. When the caller gives no component, they pass DataBindingUtil's
 * default one. No bindable variables are declared, so the view fields are the whole public
 * surface.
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

public abstract class HelpCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dummy;

  @NonNull
  public final android.widget.TextView notificationCount;

  @NonNull
  public final android.widget.FrameLayout notificationsBtn;

  @NonNull
  public final android.widget.TextView tvAppVersion;

  @NonNull
  public final android.widget.TextView tvContactUs;

  /**
   * Receives the views already found by a subclass and stores each one once; the fields are final,
   * so a binding never points at a different view later.
   */
  protected HelpCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView dummy
      , android.widget.TextView notificationCount
      , android.widget.FrameLayout notificationsBtn
      , android.widget.TextView tvAppVersion
      , android.widget.TextView tvContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy = dummy;
    this.notificationCount = notificationCount;
    this.notificationsBtn = notificationsBtn;
    this.tvAppVersion = tvAppVersion;
    this.tvContactUs = tvContactUs;
  }

  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpCenterFragmentBinding>inflateInternal(inflater, R.layout.help_center_fragment, root, attachToRoot, component);
  }

  public static HelpCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpCenterFragmentBinding)bind(component, view, R.layout.help_center_fragment);
  }
}
