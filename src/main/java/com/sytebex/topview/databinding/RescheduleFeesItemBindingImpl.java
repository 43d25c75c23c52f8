/*
 * Stores a ticket, records in mDirtyFlags that a rebind is due, and on the next binding pass
 * writes two strings into the row's text views. setTicket, or setVariable with id 40, ORs in bit
 * 0x1, while invalidateAll replaces the flags with 0x2. executeBindings snapshots and clears the
 * flags under the object lock, but then sets both texts on every pass whatever bits were set.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * One ticket that carries a rescheduling fee: adult or child with its number, and its ticket number.
 */
public class RescheduleFeesItemBindingImpl extends RescheduleFeesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public RescheduleFeesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the title view and 2 the number view. The
        // super call passes 2 before 1 because the parent constructor takes the number view first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RescheduleFeesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find each view, leaving that tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.tvTicketNumber.setTag(null);
        this.tvTicketTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows them to 0x2 and
        // queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (40 == variableId) {
            setTicket((com.sytebex.topview.model.AvailableTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.sytebex.topview.model.AvailableTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable matches, before the rebind is
        // requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setTicket that lands during this pass sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // A null ticket clears both texts. Otherwise the title picks the adult or kid format
        // string and fills in the sequence number; for example, a non-adult ticket with sequence
        // number 2 formats kid_sequence_number with 2, and the number view shows getTicketNumber.
        com.sytebex.topview.model.AvailableTicket ticket = mTicket;
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketTitle, ticket == null ? null : this.tvTicketTitle.getResources().getString(ticket.isAdult() ? R.string.adult_sequence_number : R.string.kid_sequence_number, ticket.getSequenceNumber()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNumber, ticket == null ? null : ticket.getTicketNumber());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
