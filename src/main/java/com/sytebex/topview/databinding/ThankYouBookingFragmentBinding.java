/*
 * Exposes the booking confirmation's done button and its date-and-time, order number, tickets and
 * tour name texts as public fields. Static helpers inflate thank_you_booking_fragment or bind to a
 * view already inflated from it. No variable is declared, so the fragment reads and writes these
 * views directly.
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

public abstract class ThankYouBookingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bDone;

  @NonNull
  public final android.widget.TextView tvDateAndTime;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final android.widget.TextView tvTickets;

  @NonNull
  public final android.widget.TextView tvTourName;

  /**
   * The subclass passes zero local fields and the five views already cast from the mapped array.
   */
  protected ThankYouBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton bDone
      , android.widget.TextView tvDateAndTime
      , android.widget.TextView tvOrderNumber
      , android.widget.TextView tvTickets
      , android.widget.TextView tvTourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.tvDateAndTime = tvDateAndTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTickets = tvTickets;
    this.tvTourName = tvTourName;
  }

  @NonNull
  public static ThankYouBookingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThankYouBookingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form takes an explicit component; both forms end in inflateInternal for
    // this layout id.
    return ViewDataBinding.<ThankYouBookingFragmentBinding>inflateInternal(inflater, R.layout.thank_you_booking_fragment, root, attachToRoot, component);
  }

  public static ThankYouBookingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThankYouBookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from thank_you_booking_fragment.
    return (ThankYouBookingFragmentBinding)bind(component, view, R.layout.thank_you_booking_fragment);
  }
}
