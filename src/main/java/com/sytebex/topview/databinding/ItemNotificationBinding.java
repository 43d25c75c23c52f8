/*
 * Holds the seven views of item_notification and five nullable bindable values: read state, date,
 * edit mode, order number and text. The setters are abstract and this class never writes the
 * protected fields, so each getter returns null until a subclass setter has stored a value.
 * Factories inflate R.layout.item_notification or bind an existing root through ViewDataBinding. A
 * shortcut overload creates a detached item view.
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

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBoxSelect;

  @NonNull
  public final android.widget.ImageView imageArrowRight;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationContainer;

  @NonNull
  public final android.widget.TextView orderNumberTextView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textViewNotificationDate;

  @Bindable
  protected java.lang.Boolean mIsRead;

  @Bindable
  protected java.lang.String mDate;

  @Bindable
  protected java.lang.Boolean mIsInEditMode;

  @Bindable
  protected java.lang.String mOrderNumber;

  @Bindable
  protected java.lang.String mText;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox checkBoxSelect
      , android.widget.ImageView imageArrowRight
      , android.widget.ImageView imageView
      , androidx.constraintlayout.widget.ConstraintLayout notificationContainer
      , android.widget.TextView orderNumberTextView
      , android.widget.TextView textView
      , android.widget.TextView textViewNotificationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelect = checkBoxSelect;
    this.imageArrowRight = imageArrowRight;
    this.imageView = imageView;
    this.notificationContainer = notificationContainer;
    this.orderNumberTextView = orderNumberTextView;
    this.textView = textView;
    this.textViewNotificationDate = textViewNotificationDate;
  }

  /**
   * Boolean is boxed, so null is a valid value distinct from false; getIsRead returns the field
   * unchanged, null included.
   */
  public abstract void setIsRead(@Nullable java.lang.Boolean isRead);

  public java.lang.Boolean getIsRead() {
    return mIsRead;
  }

  public abstract void setDate(@Nullable java.lang.String date);

  public java.lang.String getDate() {
    return mDate;
  }

  public abstract void setIsInEditMode(@Nullable java.lang.Boolean isInEditMode);

  public java.lang.Boolean getIsInEditMode() {
    return mIsInEditMode;
  }

  public abstract void setOrderNumber(@Nullable java.lang.String orderNumber);

  public java.lang.String getOrderNumber() {
    return mOrderNumber;
  }

  public abstract void setText(@Nullable java.lang.String text);

  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, but with an explicit
    // component.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged; through the one-argument bind it is the default
    // component, possibly null.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
