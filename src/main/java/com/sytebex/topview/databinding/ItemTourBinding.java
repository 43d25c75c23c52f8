/*
 * Exposes the eleven views of item_tour: five AppCompatButtons, two image views, a name text, a
 * Barrier and two divider views. It also holds four nullable bindable values: a
 * TourViewHolder.TourStatus, a Tour, a position and a no-connection flag. The setters are abstract
 * while the getters read protected fields that this class never writes, so each returns null until
 * a subclass sets it. Both inflate paths and both bind paths end in ViewDataBinding helpers with
 * R.layout.item_tour, supplying the default component when none is passed.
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

public abstract class ItemTourBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView alertIcon;

  /**
   * A ConstraintLayout Barrier that follows whichever views the layout lists for it; it holds no
   * content but is reachable from code through this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier btnBarrier;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDoneDisabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnExpiredDisabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReserve;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnReserveDisabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView orderIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView orderName;

  @NonNull
  public final android.view.View tourDividerBottom;

  @NonNull
  public final android.view.View tourDividerTop;

  /**
   * The button type is a separate input from mTour, so setting the tour does not change it and
   * both must be set.
   */
  @Bindable
  protected com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus mButtonType;

  @Bindable
  protected com.sytebex.topview.model.Tour mTour;

  /**
   * Boxed Integer: null is possible and differs from 0, and safeUnbox would read a null as 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected java.lang.Boolean mNoInternetConnection;

  /**
   * The views arrive in field-declaration order; several parameters share the type
   * AppCompatButton, so passing two of them in the wrong order would still compile and silently
   * swap the fields.
   */
  protected ItemTourBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView alertIcon
      , androidx.constraintlayout.widget.Barrier btnBarrier
      , androidx.appcompat.widget.AppCompatButton btnDoneDisabled
      , androidx.appcompat.widget.AppCompatButton btnExpiredDisabled
      , androidx.appcompat.widget.AppCompatButton btnOrder
      , androidx.appcompat.widget.AppCompatButton btnReserve
      , androidx.appcompat.widget.AppCompatButton btnReserveDisabled
      , androidx.appcompat.widget.AppCompatImageView orderIcon
      , androidx.appcompat.widget.AppCompatTextView orderName
      , android.view.View tourDividerBottom
      , android.view.View tourDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.btnBarrier = btnBarrier;
    this.btnDoneDisabled = btnDoneDisabled;
    this.btnExpiredDisabled = btnExpiredDisabled;
    this.btnOrder = btnOrder;
    this.btnReserve = btnReserve;
    this.btnReserveDisabled = btnReserveDisabled;
    this.orderIcon = orderIcon;
    this.orderName = orderName;
    this.tourDividerBottom = tourDividerBottom;
    this.tourDividerTop = tourDividerTop;
  }

  public abstract void setButtonType(@Nullable com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus buttonType);

  public com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus getButtonType() {
    return mButtonType;
  }

  public abstract void setTour(@Nullable com.sytebex.topview.model.Tour tour);

  public com.sytebex.topview.model.Tour getTour() {
    return mTour;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * Takes a Boolean rather than a boolean, so the flag can stay unset; getNoInternetConnection
   * returns null until a value is stored.
   */
  public abstract void setNoInternetConnection(@Nullable java.lang.Boolean noInternetConnection);

  public java.lang.Boolean getNoInternetConnection() {
    return mNoInternetConnection;
  }

  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with parent null and attachToRoot false, using the default component.
   */
  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, null, false, component);
  }

  public static ItemTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for R.layout.item_tour.
    return (ItemTourBinding)bind(component, view, R.layout.item_tour);
  }
}
