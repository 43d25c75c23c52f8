/*
 * Fills a single-ticket row from its ticket: setTicket stores the value and queues a rebind, and
 * executeBindings computes the title and id strings and writes both to their text views. Flag
 * bookkeeping lives in mDirtyFlags, which is read and cleared under the object lock, so a setter
 * call made during a pass is not lost.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds ticket (bit 0x1) to the only ticket of a reservation: adult or child with its number, and its id. Bit 0x2 means "rebind everything".
 */
public class ReservationItemViewTicketSingleBindingImpl extends ReservationItemViewTicketSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ReservationItemViewTicketSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the title and 2 the ticket id. The super call
        // passes 2 and then 1 to match the parent's id-then-title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationItemViewTicketSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTicketId.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x2, so the first pass writes both texts,
        // as null if no ticket is set yet.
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
        // Any other id, including 10, returns false because this layout has no checked variable.
        if (40 == variableId) {
            setTicket((com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are cleared before mTicket is read, so a setTicket that arrives during the
            // pass re-marks the flag and schedules another pass.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket ticket = mTicket;
        java.lang.String ticketTitle = null;
        java.lang.String ticketTicketId = null;
        // With a null ticket both strings stay null. Otherwise, for example, an adult ticket with
        // sequence number 3 formats adult_sequence_number with 3, and the id view shows
        // getTicketId.
        if ((dirtyFlags & 0x3L) != 0 && ticket != null) {
                // read ticket.isAdult ? @string/adult_sequence_number(ticket.sequenceNumber) : @string/kid_sequence_number(ticket.sequenceNumber)
                ticketTitle = this.tvTitle.getResources().getString(ticket.isAdult() ? R.string.adult_sequence_number : R.string.kid_sequence_number, ticket.getSequenceNumber());
                // read ticket.ticketId
                ticketTicketId = ticket.getTicketId();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written whenever a bit in 0x3 is set, even when the ticket is null, so
            // the texts are cleared in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketId, ticketTicketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ticketTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
