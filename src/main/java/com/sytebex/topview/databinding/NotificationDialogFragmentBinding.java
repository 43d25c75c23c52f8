/*
 * Typed holder for the notification dialog layout, exposing its close and delete buttons and the
 * date, title, order number, ticket number and tour name text views as final fields. It declares
 * no bindable variable, so callers fill the views directly. Instances come from inflate or bind,
 * which both resolve R.layout.notification_dialog_fragment.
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

public abstract class NotificationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bDelete;

  @NonNull
  public final android.widget.TextView tvNotificationDate;

  @NonNull
  public final android.widget.TextView tvNotificationTitle;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvTicketNumber;

  @NonNull
  public final android.widget.TextView tvTourName;

  /**
   * Receives the views in the order a concrete subclass maps them; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected NotificationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton bClose
      , androidx.appcompat.widget.AppCompatButton bDelete
      , android.widget.TextView tvNotificationDate
      , android.widget.TextView tvNotificationTitle
      , android.widget.TextView tvOrderNumber
      , android.widget.TextView tvTicketNumber
      , android.widget.TextView tvTourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.bDelete = bDelete;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTourName = tvTourName;
  }

  @NonNull
  public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads produce
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<NotificationDialogFragmentBinding>inflateInternal(inflater, R.layout.notification_dialog_fragment, root, attachToRoot, component);
  }

  public static NotificationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding resolves for the view, so the view must come from
    // notification_dialog_fragment.
    return (NotificationDialogFragmentBinding)bind(component, view, R.layout.notification_dialog_fragment);
  }
}
