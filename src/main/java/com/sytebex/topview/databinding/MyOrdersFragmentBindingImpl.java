/*
 * Toggles my_orders_fragment between the order list and the included empty state according to the
 * hasOrders flag. The constructor maps seven slots, including the nested item_no_active_orders
 * binding, clears build-time tags and calls invalidateAll. setHasOrders, or setVariable with id
 * 15, stores the flag, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock, then, if either bit is set, gives the two views opposite
 * visibilities.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds hasOrders (bit 0x1): the order list when there are orders, the empty state otherwise. Bit 0x2 means "rebind everything".
 */
public class MyOrdersFragmentBindingImpl extends MyOrdersFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the RecyclerView, found by its binding tag since it is not listed by
        // id, 2 the included binding, and 3 to 6 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"item_no_active_orders"}, new int[] {2}, new int[] {R.layout.item_no_active_orders});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadTickets, 3);
        sViewsWithIds.put(R.id.dummy, 4);
        sViewsWithIds.put(R.id.notificationCount, 5);
        sViewsWithIds.put(R.id.notificationsBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public MyOrdersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyOrdersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.sytebex.topview.databinding.ItemNoActiveOrdersBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ordersRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it does not overlap the hasOrders bit, but
                // executeBindings tests the mask 0x3, so either bit triggers the visibility
                // update.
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
        // 15 is the property id that setHasOrders also passes to notifyPropertyChanged; any other
        // id is refused and leaves the flags untouched.
        if (15 == variableId) {
            setHasOrders((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasOrders(@Nullable java.lang.Boolean HasOrders) {
        this.mHasOrders = HasOrders;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 is kept; several calls before the rebind runs merge
            // into one pass that reads the latest mHasOrders.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Reading and clearing under the lock means a setter that runs during this pass
            // re-marks the binding for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int hasOrdersViewVISIBLEViewGONE = 0;
        int hasOrdersViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(hasOrders) ? View.VISIBLE : View.GONE
                boolean hasOrders = androidx.databinding.ViewDataBinding.safeUnbox(mHasOrders);
                // safeUnbox turns null into false. Example: mHasOrders TRUE gives the list VISIBLE
                // and the empty state GONE; null or FALSE gives the reverse.
                hasOrdersViewVISIBLEViewGONE = hasOrders ? android.view.View.VISIBLE : android.view.View.GONE;
                hasOrdersViewGONEViewVISIBLE = hasOrders ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set on the included layout's root, so both empty-state buttons hide
            // and show with it.
            this.emptyStateContainer.getRoot().setVisibility(hasOrdersViewGONEViewVISIBLE);
            this.ordersRecyclerView.setVisibility(hasOrdersViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
