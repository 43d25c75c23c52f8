/*
 * Typed holder for the notification center layout. It exposes the top bar, the edit controls, the
 * list, the empty-state text, the snackbar view and the other text views as final fields, and
 * carries a NotificationCenterViewModel for the layout's expressions. Instances come from the
 * static inflate or bind methods, which all resolve R.layout.notification_center_fragment through
 * ViewDataBinding. A concrete subclass passes the views into the protected constructor and
 * implements setViewModel; getViewModel reads back whatever that subclass stored.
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

public abstract class NotificationCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;

  @NonNull
  public final android.widget.LinearLayout editControlsContainer;

  @NonNull
  public final android.widget.ImageView imageViewBack;

  @NonNull
  public final android.view.View notificationSnackbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewNotifications;

  @NonNull
  public final android.widget.TextView textViewCancel;

  @NonNull
  public final android.widget.TextView textViewDelete;

  @NonNull
  public final android.widget.TextView textViewDeselectAll;

  @NonNull
  public final android.widget.TextView textViewEdit;

  @NonNull
  public final android.widget.TextView textViewMarkAsRead;

  @NonNull
  public final android.widget.TextView textViewMyNotifications;

  @NonNull
  public final android.widget.TextView textViewNoNotifications;

  @NonNull
  public final android.widget.TextView textViewSelectAll;

  @Bindable
  protected com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. Each
   * view argument must already be the inflated view of the matching type, since the fields are
   * final and assigned only here.
   */
  protected NotificationCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clTopBar
      , android.widget.LinearLayout editControlsContainer
      , android.widget.ImageView imageViewBack
      , android.view.View notificationSnackbar
      , androidx.recyclerview.widget.RecyclerView recyclerViewNotifications
      , android.widget.TextView textViewCancel
      , android.widget.TextView textViewDelete
      , android.widget.TextView textViewDeselectAll
      , android.widget.TextView textViewEdit
      , android.widget.TextView textViewMarkAsRead
      , android.widget.TextView textViewMyNotifications
      , android.widget.TextView textViewNoNotifications
      , android.widget.TextView textViewSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.editControlsContainer = editControlsContainer;
    this.imageViewBack = imageViewBack;
    this.notificationSnackbar = notificationSnackbar;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.textViewCancel = textViewCancel;
    this.textViewDelete = textViewDelete;
    this.textViewDeselectAll = textViewDeselectAll;
    this.textViewEdit = textViewEdit;
    this.textViewMarkAsRead = textViewMarkAsRead;
    this.textViewMyNotifications = textViewMyNotifications;
    this.textViewNoNotifications = textViewNoNotifications;
    this.textViewSelectAll = textViewSelectAll;
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and request a rebind; it
   * accepts null.
   */
  public abstract void setViewModel(@Nullable com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel viewModel);

  public com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component as an Object; the inflate paths end here or in
    // the two-argument variant, and both inflate the same layout id.
    return ViewDataBinding.<NotificationCenterFragmentBinding>inflateInternal(inflater, R.layout.notification_center_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotificationCenterFragmentBinding>inflateInternal(inflater, R.layout.notification_center_fragment, null, false, component);
  }

  public static NotificationCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from this layout; the cast assumes the view belongs to
    // notification_center_fragment.
    return (NotificationCenterFragmentBinding)bind(component, view, R.layout.notification_center_fragment);
  }
}
