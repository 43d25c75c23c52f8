/*
 * Implements the timeslot selection binding. The constructor maps the layout's ten view slots,
 * keeps the three bound views that the base class does not expose, clears binding tags and
 * schedules a first bind. Each of the five setters stores its value, sets its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings snapshots the values and picks which
 * one of the progress bar, the no-timeslots text and the hours list is shown, sets the
 * adults-and-kids text and enables or disables the confirm button.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Choosing the date and departure of a reservation: who it is for, the hours or "no time slots" once they load, and whether it can be confirmed.
 */
public class ConfirmReservationTimeslotsLayoutBindingImpl extends ConfirmReservationTimeslotsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id and placed in slots 6 to 9, after the
        // root at 0 and the bound views at 1 to 5.
        sViewsWithIds.put(R.id.availableDatesList, 6);
        sViewsWithIds.put(R.id.bUp, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.startDateCalendarView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;


    public ConfirmReservationTimeslotsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfirmReservationTimeslotsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the values is an observable that this binding listens to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and these three views stay private to this class; from executeBindings, slot 1
        // shows the adults-and-kids text, slot 2 is the progress bar and slot 3 is the view shown
        // when loading is done and there are no timeslots.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.availableHoursList.setTag(null);
        this.confirmReservation.setTag(null);
        // setRootTag registers this binding on the root view; invalidateAll must follow every
        // field assignment because it schedules executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five setter bits 0x1 to 0x10, so it requests a full rebind
                // without naming one value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, from a setter or invalidateAll, means a change is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies with; an unknown id returns false and leaves
        // all values unchanged, and a wrong type fails at the cast.
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel) variable);
        }
        else if (1 == variableId) {
            setAdultsAndKidsText((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setLoadingTimeslots((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setNoTimeSlots((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setCanConfirmReservation((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock that executeBindings uses, so a change during a running
        // pass survives into the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setAdultsAndKidsText(@Nullable java.lang.String AdultsAndKidsText) {
        this.mAdultsAndKidsText = AdultsAndKidsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLoadingTimeslots(@Nullable java.lang.Boolean LoadingTimeslots) {
        this.mLoadingTimeslots = LoadingTimeslots;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNoTimeSlots(@Nullable java.lang.Boolean NoTimeSlots) {
        this.mNoTimeSlots = NoTimeSlots;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCanConfirmReservation(@Nullable java.lang.Boolean CanConfirmReservation) {
        this.mCanConfirmReservation = CanConfirmReservation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so no observable change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bit set afterwards for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.confirmReservationTimeSlots.viewModel.ConfirmReservationTimeslotsViewModel viewModel = mViewModel;
        java.lang.String adultsAndKidsText = mAdultsAndKidsText;
        java.lang.Boolean loadingTimeslots = mLoadingTimeslots;
        java.lang.Boolean noTimeSlots = mNoTimeSlots;
        java.lang.Boolean canConfirmReservation = mCanConfirmReservation;
        // batch finished
        boolean loading = safeUnbox(loadingTimeslots);
        boolean none = safeUnbox(noTimeSlots);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adultsAndKidsText);
        // The progress bar depends on loading alone, so it shows whenever loading is true,
        // whatever the no-timeslots flag says.
        this.mboundView2.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        // Example: loading false and none true shows this view; loading true hides it even if none
        // is true, so the empty message does not show before the load finishes.
        this.mboundView3.setVisibility(!loading && none ? android.view.View.VISIBLE : android.view.View.GONE);
        // With both flags false the hours list shows. The three conditions cover every pair of
        // flags, so exactly one of the progress bar, the empty view and the list is visible.
        this.availableHoursList.setVisibility(!loading && !none ? android.view.View.VISIBLE : android.view.View.GONE);
        // A null canConfirmReservation disables the confirm button.
        this.confirmReservation.setEnabled(safeUnbox(canConfirmReservation));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
