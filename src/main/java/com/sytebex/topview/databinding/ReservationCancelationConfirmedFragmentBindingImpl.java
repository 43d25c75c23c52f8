/*
 * Binds data to only one view: the LinearLayout in slot 1, which receives the whole Arguments
 * object through setCanceledReservations. setArgs stores the value, marks a flag and queues a
 * rebind. executeBindings then snapshots and clears the flags under the lock and calls the adapter
 * only when a flag is set and args is non-null.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds args (bit 0x1) to the list of cancelled reservations through the canceledReservations
 * adapter. Bit 0x2 means "rebind everything".
 */
public class ReservationCancelationConfirmedFragmentBindingImpl extends ReservationCancelationConfirmedFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order number text and the done button carry ids but no bound expressions, so they
        // are mapped by id to slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderNumber, 2);
        sViewsWithIds.put(R.id.bDone, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ReservationCancelationConfirmedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 the reservations container, and 2 and 3 are
        // filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationCancelationConfirmedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags are reset only on slots 0 and 1, the views that carry bound data.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The first pass therefore calls the adapter
        // if args is already present, and does nothing otherwise.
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
        // Id 2 is the one that setArgs reports through notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setArgs((com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments Args) {
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments args = mArgs;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && args != null) {
            // Mask 0x3 covers both the args bit and the full-rebind bit. With null args nothing is
            // called, so setArgs(null) after a real value leaves the container as the last adapter
            // call left it.
            com.sytebex.topview.util.BindingAdaptersKt.setCanceledReservations(this.mboundView1, args);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
