/*
 * Declares the typed views and bindable strings for the activity_main layout, with inflate and
 * bind entry points. ActivityMainBindingImpl supplies the setters that write mNotificationType and
 * mOrderNumber, and the view updates they drive. The included loading screen comes as its own
 * nested binding rather than as a plain view.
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
 * Abstract base for the main layout's binding: the fields hold the views, and the subclass binds
 * the data.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

  @NonNull
  public final android.widget.ImageView btnClosePopupNotification;

  @NonNull
  public final android.widget.TextView btnShowNotificationDetails;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcvNavigation;

  /**
   * Binding of the included fragment_loading_screen layout; its views are reached through it, for
   * example loading.getRoot().
   */
  @NonNull
  public final com.sytebex.topview.databinding.FragmentLoadingScreenBinding loading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout popupNotification;

  /**
   * Null until set; the Impl puts it on the pop-up's first text line.
   */
  @Bindable
  protected java.lang.String mNotificationType;

  @Bindable
  protected java.lang.String mOrderNumber;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
      , android.widget.ImageView btnClosePopupNotification
      , android.widget.TextView btnShowNotificationDetails
      , androidx.fragment.app.FragmentContainerView fcvNavigation
      , com.sytebex.topview.databinding.FragmentLoadingScreenBinding loading
      , androidx.constraintlayout.widget.ConstraintLayout popupNotification) {
    // The view arguments come pre-cast from the subclass's bindings array and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btnClosePopupNotification = btnClosePopupNotification;
    this.btnShowNotificationDetails = btnShowNotificationDetails;
    this.fcvNavigation = fcvNavigation;
    this.loading = loading;
    this.popupNotification = popupNotification;
  }

  public abstract void setNotificationType(@Nullable java.lang.String notificationType);

  public java.lang.String getNotificationType() {
    return mNotificationType;
  }

  public abstract void setOrderNumber(@Nullable java.lang.String orderNumber);

  public java.lang.String getOrderNumber() {
    return mOrderNumber;
  }

  /**
   * Only forms that take a parent exist for this layout; the result is attached to root when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_main layout; the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
