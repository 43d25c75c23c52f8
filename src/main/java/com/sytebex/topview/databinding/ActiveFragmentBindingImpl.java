/*
 * Connects the active-tickets layout to its data. The constructor finds the views through
 * mapBindings, passes the ID-bearing ones to the parent, keeps three itself and marks everything
 * dirty. Setters record a change as a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then updates only the views those
 * bits touch.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds the expiration notice's visibility to shouldDisplayExpirationNotice (0x2) and the round
 * download button's click to view.onFabClicked (0x1); 0x4 means "rebind everything". viewmodel and
 * progressIndicationViewModel are only kept, as no expression reads them.
 */
public class ActiveFragmentBindingImpl extends ActiveFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each ID-bearing view its slot in the bindings array. Slots 0 to 2 hold the root,
        // the notice text and the round button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activeIndeterminateBar, 3);
        sViewsWithIds.put(R.id.activeRecyclerview, 4);
        sViewsWithIds.put(R.id.btnBuyTickets, 5);
        sViewsWithIds.put(R.id.btnDlTickets, 6);
        sViewsWithIds.put(R.id.llSpinner, 7);
        sViewsWithIds.put(R.id.rlSpinner, 8);
        sViewsWithIds.put(R.id.spPackages, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewOnFabClickedAndroidViewViewOnClickListener;

    public ActiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one past the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only let mapBindings find this view, so it is cleared once the reference is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings fills every
        // view.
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
        // Routes a generic variable id to its typed setter. An unknown id returns false so the
        // caller knows it was not handled, and a wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewmodel((com.sytebex.topview.viewmodel.ActiveAuthCodesViewModel) variable);
        }
        else if (50 == variableId) {
            setView((com.sytebex.topview.fragment.ActiveFragment) variable);
        }
        else if (47 == variableId) {
            setProgressIndicationViewModel((com.sytebex.topview.viewmodel.ProgressIndicationViewModel) variable);
        }
        else if (48 == variableId) {
            // safeUnbox stores a null Boolean as false.
            setShouldDisplayExpirationNotice(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.sytebex.topview.viewmodel.ActiveAuthCodesViewModel Viewmodel) {
        // Only stores the value: no dirty bit, no notification and no rebind, since
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setView(@Nullable com.sytebex.topview.fragment.ActiveFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the button's listener around this
            // fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setProgressIndicationViewModel(@Nullable com.sytebex.topview.viewmodel.ProgressIndicationViewModel ProgressIndicationViewModel) {
        this.mProgressIndicationViewModel = ProgressIndicationViewModel;
    }
    @Override
    public void setShouldDisplayExpirationNotice(boolean ShouldDisplayExpirationNotice) {
        this.mShouldDisplayExpirationNotice = ShouldDisplayExpirationNotice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a setter called during this
        // pass sets fresh bits and requests another rebind, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.fragment.ActiveFragment view = mView;
        android.view.View.OnClickListener viewOnFabClickedAndroidViewViewOnClickListener = null;

        // 0x5 is the view bit plus rebind-all. Example: after only setView the flags are 0x1, so
        // the listener is rebuilt, while 0x1 & 0x6 is 0 and the notice is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null fragment the listener stays null and the button loses its click
                // handler.
                if (view != null) {
                    // read view::onFabClicked
                    viewOnFabClickedAndroidViewViewOnClickListener = (((mViewOnFabClickedAndroidViewViewOnClickListener == null) ? (mViewOnFabClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnFabClickedAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(viewOnFabClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView1, mShouldDisplayExpirationNotice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sytebex.topview.fragment.ActiveFragment value;
        /**
         * Returns null for a null fragment and otherwise itself, so one instance is reused across
         * rebinds with only its target replaced.
         */
        public OnClickListenerImpl setValue(com.sytebex.topview.fragment.ActiveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment from the latest setValue with the clicked view.
            this.value.onFabClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
