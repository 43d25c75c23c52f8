/*
 * Declares the typed view references and bindable state for the active_view_item layout, plus the
 * static entry points that create it. The Impl subclass supplies the setters, which write the
 * protected fields that the getters here return. inflate builds the views from the layout, while
 * bind wraps a view already inflated from it.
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
 * One active ticket's card in ActiveFragment's pager: the QR code, the ticket type, and the
 * package, validity, "n of m" counter and offline mark that the Impl binds.
 */
public abstract class ActiveViewItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView activeCardView;

  @NonNull
  public final com.sytebex.topview.widget.FlashingBackgroundView flashingBackground;

  @NonNull
  public final android.widget.ImageView qrImageView;

  @NonNull
  public final android.widget.TextView typeTicket;

  /**
   * Written only by the Impl's setModel; a null model gives null package and validity texts there.
   */
  @Bindable
  protected com.sytebex.topview.model.LegacyTicket mModel;

  @Bindable
  protected boolean mIsConnected;

  /**
   * Zero-based: the Impl shows it plus one in the counter, so 0 with mTotalItems 3 is formatted
   * with 1 and 3.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected int mTotalItems;

  /**
   * The views arrive already cast from the subclass's bindings array; this constructor only stores
   * them.
   */
  protected ActiveViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView activeCardView
      , com.sytebex.topview.widget.FlashingBackgroundView flashingBackground
      , android.widget.ImageView qrImageView
      , android.widget.TextView typeTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCardView = activeCardView;
    this.flashingBackground = flashingBackground;
    this.qrImageView = qrImageView;
    this.typeTicket = typeTicket;
  }

  public abstract void setModel(@Nullable com.sytebex.topview.model.LegacyTicket model);

  @Nullable
  public com.sytebex.topview.model.LegacyTicket getModel() {
    return mModel;
  }

  public abstract void setIsConnected(boolean isConnected);

  public boolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setTotalItems(int totalItems);

  public int getTotalItems() {
    return mTotalItems;
  }

  @NonNull
  public static ActiveViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveViewItemBinding>inflateInternal(inflater, R.layout.active_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated with a null parent and not attached, so its root layout
    // params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActiveViewItemBinding>inflateInternal(inflater, R.layout.active_view_item, null, false, component);
  }

  public static ActiveViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an active_view_item layout; the result is cast to
    // this type.
    return (ActiveViewItemBinding)bind(component, view, R.layout.active_view_item);
  }
}
