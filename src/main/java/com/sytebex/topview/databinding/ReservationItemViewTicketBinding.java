/*
 * Abstract base binding for a ticket row layout. It exposes the three bound views and the two
 * bindable variables, ticket and checked, whose setters a concrete subclass must provide. The
 * static inflate and bind methods all resolve R.layout.reservation_item_view_ticket through
 * ViewDataBinding. The variants without a component fall back to DataBindingUtil's default
 * component.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public abstract class ReservationItemViewTicketBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckbox;
    @NonNull
    public final TextView tvTicketId;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket mTicket;
    @Bindable
    protected Boolean mChecked;
    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
     * it; the three views are stored once and never reassigned.
     */
    protected ReservationItemViewTicketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCheckbox, TextView tvTicketId, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckbox = ivCheckbox;
        this.tvTicketId = tvTicketId;
        this.tvTitle = tvTitle;
    }
    /**
     * Only the concrete subclass decides whether a new ticket marks the binding dirty.
     */
    public abstract void setTicket(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket Ticket);
    @Nullable
    public com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket getTicket() {
        return mTicket;
    }
    public abstract void setChecked(@Nullable Boolean Checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }
    @NonNull
    public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationItemViewTicketBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ReservationItemViewTicketBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket, null, false, component);
    }
    /**
     * Binds an existing view that must be the root of reservation_item_view_ticket; the result is
     * cast to this type.
     */
    public static ReservationItemViewTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservationItemViewTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReservationItemViewTicketBinding)bind(component, view, R.layout.reservation_item_view_ticket);
    }
}
