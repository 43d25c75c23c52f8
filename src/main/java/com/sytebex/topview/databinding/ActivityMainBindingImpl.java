/*
 * Binds two strings to the main layout's pop-up lines and wires up the included loading screen.
 * Setters store a string, set its dirty bit and request a rebind. executeBindings copies and
 * clears the bits under the lock, then sets each line whose own bit or the rebind-all bit is
 * present. No value is transformed: each string goes to its TextView as given.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds the pop-up of a new notification: notificationType (bit 0x1) and orderNumber (bit 0x2) on its two lines. Bit 0x4 means "rebind everything".
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 0. The fragment_loading_screen layout becomes
        // slot 3, which the constructor passes to the parent as a binding, not a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"fragment_loading_screen"}, new int[] {3}, new int[] {R.layout.fragment_loading_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are the ID-bearing views, which makes 9 slots in all, 0 to 8.
        sViewsWithIds.put(R.id.bottom_navigation_view, 4);
        sViewsWithIds.put(R.id.btnClosePopupNotification, 5);
        sViewsWithIds.put(R.id.btnShowNotificationDetails, 6);
        sViewsWithIds.put(R.id.fcv_navigation, 7);
        sViewsWithIds.put(R.id.popupNotification, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;


    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.sytebex.topview.databinding.FragmentLoadingScreenBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both lines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A non-String for either known id throws ClassCastException at
        // the cast.
        if (29 == variableId) {
            setNotificationType((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationType(@Nullable java.lang.String NotificationType) {
        this.mNotificationType = NotificationType;
        synchronized(this) {
            // Bit 0x1 affects only the first line; the order number line is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOrderNumber(@Nullable java.lang.String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // Clearing under the lock keeps a setter that runs mid-pass from losing its bit; that
            // setter triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String notificationType = mNotificationType;
        java.lang.String orderNumber = mOrderNumber;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the type bit plus rebind-all. Example: setOrderNumber alone gives 0x2, so
            // only the second line is set, as 0x2 & 0x5 is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, notificationType);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
