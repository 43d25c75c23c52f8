/*
 * Turns the five row values into view state in one deferred pass. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the object's lock and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Every test in
 * executeBindings also includes 0x20, so the first pass after construction, which sets exactly
 * that bit, writes every view. Null Boolean and Integer inputs are read through safeUnbox as false
 * and 0.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * One row of a tour's reservation status: the subtitle (red with a warning icon when the tickets
 * conflict), and either the adults and kids it counts or, for a group order, the total guests.
 * Bits: adultsAndKidsText 0x1, totalGuests 0x2, subtitle 0x4, hasConflicts 0x8, isGroupOrder 0x10,
 * 0x20 rebinds everything.
 */
public class ReservationStatusItemBindingImpl extends ReservationStatusItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 to 4 are the tagged child views. None are found by
        // id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReservationStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this row observes no LiveData or observable fields, which is why
        // onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each view, then records this binding on the
        // root and schedules the full first pass.
        this.mboundView0.setTag(null);
        this.ivConflict.setTag(null);
        this.tvAdultsAndKids.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTotalGuests.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 already stands for every input. This also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after any setter until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type for a known id fails with a
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAdultsAndKidsText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTotalGuests((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setHasConflicts((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setIsGroupOrder((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdultsAndKidsText(@Nullable java.lang.String AdultsAndKidsText) {
        this.mAdultsAndKidsText = AdultsAndKidsText;
        synchronized(this) {
            // Setters called before the next pass merge into it: setSubtitle followed by
            // setHasConflicts leaves 0x0C, so both the subtitle text and its color are rewritten
            // in one go.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTotalGuests(@Nullable java.lang.Integer TotalGuests) {
        this.mTotalGuests = TotalGuests;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHasConflicts(@Nullable java.lang.Boolean HasConflicts) {
        this.mHasConflicts = HasConflicts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsGroupOrder(@Nullable java.lang.Boolean IsGroupOrder) {
        this.mIsGroupOrder = IsGroupOrder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters and invalidateAll can mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unboxed before the tests, so a null hasConflicts or isGroupOrder counts as false: no
        // icon, secondary color, and the adults and kids line shown.
        boolean hasConflicts = androidx.databinding.ViewDataBinding.safeUnbox(mHasConflicts);
        boolean isGroupOrder = androidx.databinding.ViewDataBinding.safeUnbox(mIsGroupOrder);
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultsAndKids, mAdultsAndKidsText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read @string/number_and_guests(safeUnbox(totalGuests))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalGuests,
                this.tvTotalGuests.getResources().getString(R.string.number_and_guests, androidx.databinding.ViewDataBinding.safeUnbox(mTotalGuests)));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, mSubtitle);
        }
        // The icon and the subtitle color share bit 0x8, so they always change together; true
        // gives a visible icon and vivid_burgundy text.
        if ((dirtyFlags & 0x28L) != 0) {
            // read hasConflicts ? View.VISIBLE : View.GONE, and @color/vivid_burgundy : @color/color_text_secondary_new_design
            this.ivConflict.setVisibility(hasConflicts ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvSubtitle.setTextColor(hasConflicts ? getColorFromResource(this.tvSubtitle, R.color.vivid_burgundy) : getColorFromResource(this.tvSubtitle, R.color.color_text_secondary_new_design));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Exactly one of the two count views is visible. isGroupOrder true shows tvTotalGuests
            // and hides tvAdultsAndKids; false or null does the reverse.
            this.tvAdultsAndKids.setVisibility(isGroupOrder ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvTotalGuests.setVisibility(isGroupOrder ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
