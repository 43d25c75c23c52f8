/*
 * Declares the typed handle for the ticket selection screen. It holds six view references, fixed
 * by the constructor, and six bindable inputs: a view model plus five standalone flags and texts,
 * whose setters a subclass implements together with the redraw. Callers create it through inflate
 * or attach it with bind, then set the inputs. The getters only echo the last stored value and
 * return null until the matching setter runs.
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

public abstract class ReservationTicketSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bCancelExistingReservation;

  @NonNull
  public final android.widget.ImageView bClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bReschedule;

  @NonNull
  public final android.widget.LinearLayout llReservations;

  @NonNull
  public final android.widget.TextView tvRuleError;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Kept so getViewModel can return it; the subclass reads the title from it when it redraws.
   */
  @Bindable
  protected com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel mViewModel;

  /**
   * These inputs are boxed, so null is a state of its own until a setter stores a value; how null
   * is drawn is left to the subclass.
   */
  @Bindable
  protected java.lang.Boolean mIsRescheduleVisible;

  @Bindable
  protected java.lang.String mRuleErrorText;

  @Bindable
  protected java.lang.Boolean mShowRuleError;

  @Bindable
  protected java.lang.Boolean mCanCancel;

  @Bindable
  protected java.lang.Boolean mCanReschedule;

  /**
   * _localFieldCount is the number of LiveData or observable slots the subclass will watch. The
   * six views arrive already located, in the order of the parameters, and are never reassigned.
   */
  protected ReservationTicketSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton bCancelExistingReservation
      , android.widget.ImageView bClose
      , androidx.appcompat.widget.AppCompatButton bReschedule
      , android.widget.LinearLayout llReservations
      , android.widget.TextView tvRuleError
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancelExistingReservation = bCancelExistingReservation;
    this.bClose = bClose;
    this.bReschedule = bReschedule;
    this.llReservations = llReservations;
    this.tvRuleError = tvRuleError;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel viewModel);

  public com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsRescheduleVisible(@Nullable java.lang.Boolean isRescheduleVisible);

  public java.lang.Boolean getIsRescheduleVisible() {
    return mIsRescheduleVisible;
  }

  public abstract void setRuleErrorText(@Nullable java.lang.String ruleErrorText);

  public java.lang.String getRuleErrorText() {
    return mRuleErrorText;
  }

  public abstract void setShowRuleError(@Nullable java.lang.Boolean showRuleError);

  public java.lang.Boolean getShowRuleError() {
    return mShowRuleError;
  }

  public abstract void setCanCancel(@Nullable java.lang.Boolean canCancel);

  public java.lang.Boolean getCanCancel() {
    return mCanCancel;
  }

  public abstract void setCanReschedule(@Nullable java.lang.Boolean canReschedule);

  public java.lang.Boolean getCanReschedule() {
    return mCanReschedule;
  }

  @NonNull
  public static ReservationTicketSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationTicketSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reservation_ticket_selection_fragment. Pass attachToRoot false when the container
    // adds the view itself, as a fragment's onCreateView requires.
    return ViewDataBinding.<ReservationTicketSelectionFragmentBinding>inflateInternal(inflater, R.layout.reservation_ticket_selection_fragment, root, attachToRoot, component);
  }

  public static ReservationTicketSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationTicketSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // reservation_ticket_selection_fragment inflation.
    return (ReservationTicketSelectionFragmentBinding)bind(component, view, R.layout.reservation_ticket_selection_fragment);
  }
}
