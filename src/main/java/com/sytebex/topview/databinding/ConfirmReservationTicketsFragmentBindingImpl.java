/*
 * Implements the ticket confirmation binding. The constructor finds the layout's views, clears
 * their binding tags and schedules a first full bind. Each setter stores its value, sets a dirty
 * bit, notifies property listeners and asks for a rebind. executeBindings then snapshots the four
 * values and applies them to the tour name, the two labels that take turns showing, the rule error
 * and the reservation button. The dirty bits are shared between the setters and executeBindings
 * under the instance lock.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds the tour name, select-all or clear-all, the rule error and whether the reservation can go on.
 */
public class ConfirmReservationTicketsFragmentBindingImpl extends ConfirmReservationTicketsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by their resource id; 6 and 7 are their slots
        // in the bindings array, after slot 0 for the root and slots 1 to 5 for the five bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.availableTicketsList, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ConfirmReservationTicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, so every index the private
        // constructor reads, 0 through 7, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmReservationTicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since none of the four values is an observable that needs a listener.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings matched on; the two views found by id
        // carry no such marker, so they are not cleared.
        this.mboundView0.setTag(null);
        this.clearAllLabel.setTag(null);
        this.makeReservation.setTag(null);
        this.ruleErrorConfirm.setTag(null);
        this.selectAllLabel.setTag(null);
        this.tvTourName.setTag(null);
        // setRootTag records this binding on the root view so a later lookup on that view finds
        // it. invalidateAll comes last because it schedules executeBindings, which needs every
        // view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four setter bits 0x1 to 0x8, so it marks a full rebind
                // without standing for any one value; the field's initial all-ones value has the
                // same effect before this runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 from invalidateAll, means a change has not yet
            // been applied by executeBindings.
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
        // returns false and changes nothing; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (35 == variableId) {
            setSelectAllMode((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCanMakeReservation((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setShowRuleError((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setTour((com.sytebex.topview.model.Tour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAllMode(@Nullable java.lang.Boolean SelectAllMode) {
        this.mSelectAllMode = SelectAllMode;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCanMakeReservation(@Nullable java.lang.Boolean CanMakeReservation) {
        this.mCanMakeReservation = CanMakeReservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowRuleError(@Nullable java.lang.Boolean ShowRuleError) {
        this.mShowRuleError = ShowRuleError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTour(@Nullable com.sytebex.topview.model.Tour Tour) {
        this.mTour = Tour;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so there is never an observable change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectAllMode = mSelectAllMode;
        java.lang.Boolean canMakeReservation = mCanMakeReservation;
        java.lang.Boolean showRuleError = mShowRuleError;
        com.sytebex.topview.model.Tour tour = mTour;
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourName, tour != null ? tour.getName() : null);
        // safeUnbox turns null into false, so with selectAllMode null or false the select-all
        // label is gone and the clear-all label shows; with true it is the reverse. Both lines
        // test the same value, so exactly one of the two labels is visible.
        this.selectAllLabel.setVisibility(safeUnbox(selectAllMode) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.clearAllLabel.setVisibility(safeUnbox(selectAllMode) ? android.view.View.GONE : android.view.View.VISIBLE);
        this.ruleErrorConfirm.setVisibility(safeUnbox(showRuleError) ? android.view.View.VISIBLE : android.view.View.GONE);
        // A null canMakeReservation unboxes to false and disables the button.
        this.makeReservation.setEnabled(safeUnbox(canMakeReservation));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
