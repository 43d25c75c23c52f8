/*
 * Concrete binding for the notification dialog layout. Its constructor finds the root LinearLayout
 * and the seven id-marked views, hands them to the abstract parent and schedules a first pass.
 * With no variables and no observed fields, the dirty-flag cycle only sets bit 0x1 in
 * invalidateAll and clears it in executeBindings, writing nothing to the views.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * The notification details sheet has no variables: the dialog fills its lines.
 */
public class NotificationDialogFragmentBindingImpl extends NotificationDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven ids
     * take slots 1 to 7 and mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bClose, 1);
        sViewsWithIds.put(R.id.bDelete, 2);
        sViewsWithIds.put(R.id.tvNotificationDate, 3);
        sViewsWithIds.put(R.id.tvNotificationTitle, 4);
        sViewsWithIds.put(R.id.tvOrderNumber, 5);
        sViewsWithIds.put(R.id.tvTicketNumber, 6);
        sViewsWithIds.put(R.id.tvTourName, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public NotificationDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed up. The casts must match the types declared in the
        // parent, so a layout change that alters a view's type fails here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        {
            // Every variable id is rejected, so setVariable always returns false for this layout.
            variableSet = false;
        }
            return variableSet;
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
            // Reads and clears the flags under the lock; nothing else follows, because no view
            // here takes a bound value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
