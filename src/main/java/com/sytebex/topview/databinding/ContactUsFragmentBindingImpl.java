/*
 * Ties the contact layout's root LinearLayout, its two AppCompatButtons and one TextView to the
 * typed fields of ContactUsFragmentBinding, and runs the binding cycle for them. The public
 * constructor asks mapBindings for a four-slot array, in which sViewsWithIds puts each view at its
 * slot. The private constructor then passes slots 1 to 3 up to the parent. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each reads or writes it under a
 * lock on this object.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * The older contact screen has no expressions: the fragment sets the buttons' clicks and the
 * version line.
 */
public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its index in the array that mapBindings returns; index 0 is the root,
        // so helpCenterBtn at 1 becomes the first button passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.helpCenterBtn, 1);
        sViewsWithIds.put(R.id.sendMessageBtn, 2);
        sViewsWithIds.put(R.id.versionTxt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ContactUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids held in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has nothing to accept
        // and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending flag and requests the first pass, so hasPendingBindings answers true
        // until executeBindings has run.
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
        // Only this id is routed to setView; any other id returns false, which tells the caller
        // the layout holds no such variable.
        if (50 == variableId) {
            setView((com.sytebex.topview.fragment.ContactUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.sytebex.topview.fragment.ContactUsFragment View) {
        // Only kept: no expression of the layout reads it.
        this.mView = View;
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
            // Reading and clearing the flags under the same lock the writers use means a flag set
            // while this runs is not lost; with no expressions, clearing them is all this pass
            // does.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
