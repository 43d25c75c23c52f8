/*
 * Typed handle to the reservation_cancelation_confirmed_fragment layout: it exposes the done
 * button and the order number text, and holds the fragment's Arguments object as its single
 * bindable variable. A concrete subclass supplies setArgs, and getArgs returns whatever was last
 * stored. Instances come from inflate, which builds the view tree, or from bind, which attaches to
 * a tree already inflated from this layout.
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

public abstract class ReservationCancelationConfirmedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bDone;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  /**
   * Null until setArgs runs; the subclass skips its bound work while this is null.
   */
  @Bindable
  protected com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments mArgs;

  /**
   * Order matters here: the subclass passes the button first, then the text view, and each is
   * assigned to the field of the same name.
   */
  protected ReservationCancelationConfirmedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton bDone
      , android.widget.TextView tvOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.tvOrderNumber = tvOrderNumber;
  }

  public abstract void setArgs(@Nullable com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments args);

  public com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments getArgs() {
    return mArgs;
  }

  @NonNull
  public static ReservationCancelationConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater rules, so
    // with attachToRoot false the caller attaches the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationCancelationConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationCancelationConfirmedFragmentBinding>inflateInternal(inflater, R.layout.reservation_cancelation_confirmed_fragment, root, attachToRoot, component);
  }

  public static ReservationCancelationConfirmedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationCancelationConfirmedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because the lookup is keyed by
    // its id.
    return (ReservationCancelationConfirmedFragmentBinding)bind(component, view, R.layout.reservation_cancelation_confirmed_fragment);
  }
}
