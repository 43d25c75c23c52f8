/*
 * Declares the typed handle for the reservation status row layout. It holds four public view
 * references, filled in once by the constructor, and five bindable values whose setters a subclass
 * implements along with deciding when the views are redrawn. Callers get an instance from inflate
 * for a new row, or from bind for a view already inflated from that layout, and then push values
 * through the setters. Each getter only returns what the last setter stored, so it returns null
 * before the matching setter has run.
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

public abstract class ReservationStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivConflict;

  @NonNull
  public final android.widget.TextView tvAdultsAndKids;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTotalGuests;

  @Bindable
  protected java.lang.String mAdultsAndKidsText;

  @Bindable
  protected java.lang.Integer mTotalGuests;

  @Bindable
  protected java.lang.String mSubtitle;

  @Bindable
  protected java.lang.Boolean mHasConflicts;

  @Bindable
  protected java.lang.Boolean mIsGroupOrder;

  /**
   * Called only by a subclass that has already located the views. _localFieldCount tells the base
   * class how many observable slots it must track, and the four view references are fixed here and
   * never reassigned.
   */
  protected ReservationStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivConflict
      , android.widget.TextView tvAdultsAndKids
      , android.widget.TextView tvSubtitle
      , android.widget.TextView tvTotalGuests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConflict = ivConflict;
    this.tvAdultsAndKids = tvAdultsAndKids;
    this.tvSubtitle = tvSubtitle;
    this.tvTotalGuests = tvTotalGuests;
  }

  public abstract void setAdultsAndKidsText(@Nullable java.lang.String adultsAndKidsText);

  public java.lang.String getAdultsAndKidsText() {
    return mAdultsAndKidsText;
  }

  public abstract void setTotalGuests(@Nullable java.lang.Integer totalGuests);

  public java.lang.Integer getTotalGuests() {
    return mTotalGuests;
  }

  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setHasConflicts(@Nullable java.lang.Boolean hasConflicts);

  public java.lang.Boolean getHasConflicts() {
    return mHasConflicts;
  }

  public abstract void setIsGroupOrder(@Nullable java.lang.Boolean isGroupOrder);

  public java.lang.Boolean getIsGroupOrder() {
    return mIsGroupOrder;
  }

  @NonNull
  public static ReservationStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, which stays null unless
    // the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reservation_status_item and returns its binding. With attachToRoot false, the row
    // gets root's layout params but is left for the caller to add.
    return ViewDataBinding.<ReservationStatusItemBinding>inflateInternal(inflater, R.layout.reservation_status_item, root, attachToRoot, component);
  }

  public static ReservationStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a reservation_status_item
    // inflation.
    return (ReservationStatusItemBinding)bind(component, view, R.layout.reservation_status_item);
  }
}
