/*
 * Gives typed access to the seven views of item_order: three ShapeableImageViews, a constraint
 * Barrier and three TextViews. It also holds two nullable bindable values, an OrderRow.OrderItem
 * and an image-exists flag. The setters are abstract and the getters only read back protected
 * fields that this class never assigns, so they return null until a subclass stores values.
 * Creation goes through ViewDataBinding.inflateInternal or bind with R.layout.item_order.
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

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView disabledStateShade;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references; it is exposed like
   * the other views but shows no content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier imageBarrier;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView missingImageView;

  @NonNull
  public final android.widget.TextView orderId;

  @NonNull
  public final android.widget.TextView orderTitle;

  @NonNull
  public final android.widget.TextView validUntil;

  @Bindable
  protected com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem mOrderItem;

  /**
   * Boxed Boolean with three states, null, true and false. A binding that needs a plain boolean
   * must unbox it, as MyOrdersFragmentBindingImpl does with safeUnbox, which maps null to false.
   */
  @Bindable
  protected java.lang.Boolean mImageFileExists;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.imageview.ShapeableImageView disabledStateShade
      , androidx.constraintlayout.widget.Barrier imageBarrier
      , com.google.android.material.imageview.ShapeableImageView imageView
      , com.google.android.material.imageview.ShapeableImageView missingImageView
      , android.widget.TextView orderId
      , android.widget.TextView orderTitle
      , android.widget.TextView validUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disabledStateShade = disabledStateShade;
    this.imageBarrier = imageBarrier;
    this.imageView = imageView;
    this.missingImageView = missingImageView;
    this.orderId = orderId;
    this.orderTitle = orderTitle;
    this.validUntil = validUntil;
  }

  public abstract void setOrderItem(@Nullable com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem orderItem);

  public com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem getOrderItem() {
    return mOrderItem;
  }

  /**
   * Takes a nullable Boolean, so a caller may pass null rather than false.
   */
  public abstract void setImageFileExists(@Nullable java.lang.Boolean imageFileExists);

  public java.lang.Boolean getImageFileExists() {
    return mImageFileExists;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component: parent null and attachToRoot false, so the
   * caller adds the root to a container.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind; the view is expected to be the root of an
    // item_order layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
