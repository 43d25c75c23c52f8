/*
 * Fills one selectable ticket row from its AvailableTicket, a checked flag and a click listener.
 * Setters mark their variable's bit in mDirtyFlags and request a rebind. executeBindings takes the
 * bits and computes the title and number when the ticket changed. It then updates the check box,
 * the texts and the click handlers in turn. With no ID map, every view is reached through its slot
 * in the bindings array.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Does for a ticket what DownloadTicketsToAppDetailsAdapter's row does: the title from the
 * ticket's kind and sequence number, the number, the check, and a click on the row or its check
 * box that goes to onClickListener with the ticket. Dirty bits 0x1 to 0x4 are one per variable,
 * 0x8 means "rebind everything".
 */
public class AvailableTicketItemBindingImpl extends AvailableTicketItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID map, mapBindings finds all four views by their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AvailableTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvailableTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the check box, 2 the title and 3 the number. The parent's argument order is
        // box, number, title.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cbTicket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTicketNumber.setTag(null);
        this.tvTicketTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 covers every group in executeBindings, so it replaces the flags rather than
                // adding to them.
                mDirtyFlags = 0x8L;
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
        if (18 == variableId) {
            // safeUnbox stores a null Boolean as unchecked.
            setIsChecked(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (40 == variableId) {
            setTicket((com.sytebex.topview.model.AvailableTicket) variable);
        }
        else if (46 == variableId) {
            setOnClickListener((com.sytebex.topview.adapter.AvailableTicketAdapter.OnTicketClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.sytebex.topview.model.AvailableTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x2 redoes the texts and the click handlers, which capture the ticket, but not
            // the check box.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.sytebex.topview.adapter.AvailableTicketAdapter.OnTicketClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
            // Cleared under the lock, so a setter running during this pass keeps its bit for the
            // next rebind.
            mDirtyFlags = 0;
        }
        final com.sytebex.topview.model.AvailableTicket ticket = mTicket;
        final com.sytebex.topview.adapter.AvailableTicketAdapter.OnTicketClickListener onClickListener = mOnClickListener;
        java.lang.String titleText = null;
        java.lang.String numberText = null;

        // 0xa is the ticket bit plus rebind-all. isAdult picks between the two sequence-number
        // strings, both formatted with getSequenceNumber; a null ticket leaves both texts null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ticket.isAdult ? @string/adult_sequence_number : @string/kid_sequence_number, with ticket.sequenceNumber
                titleText = ticket != null ? tvTicketTitle.getResources().getString(ticket.isAdult() ? R.string.adult_sequence_number : R.string.kid_sequence_number, ticket.getSequenceNumber()) : null;
                // read ticket.ticketNumber
                numberText = ticket != null ? ticket.getTicketNumber() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 is the checked bit plus rebind-all. Comparing first means the box is changed
            // only when it differs from mIsChecked.
            if (this.cbTicket.isChecked() != mIsChecked) {
                this.cbTicket.setChecked(mIsChecked);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketTitle, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNumber, numberText);
        }
        // 0xe is ticket, listener and rebind-all, because the handler captures the current values
        // of both. Example: setOnClickListener alone gives 0x4, so only the handlers are rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {

            // onClick: () -> onClickListener.onClick(ticket), on the row and on its check box
            final View.OnClickListener click = onClickListener == null || ticket == null ? null : v -> onClickListener.onClick(ticket);
            // The row and the check box share one handler, so tapping either calls onClick with
            // the same ticket; a null handler clears both.
            this.mboundView0.setOnClickListener(click);
            this.cbTicket.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
