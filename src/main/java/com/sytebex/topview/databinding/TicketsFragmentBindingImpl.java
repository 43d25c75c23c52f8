/*
 * Keeps the tickets screen's title, position counter, offline notice and modify link in step with
 * a TicketsViewModel and with a separately set ticket position. Setters and LiveData callbacks
 * only set dirty bits and request a rebind. Later, executeBindings takes the bits under the lock,
 * recomputes just the values whose inputs changed, registers the view model's LiveData as local
 * fields 0 to 3 and then writes the views. A full invalidation sets the one bit that every mask in
 * executeBindings contains, so the first pass after construction fills in all views.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds the tickets pager screen: the tour name as title, "position of total" as counter, the
 * no-internet notice and the modify link. Bits 0-3 track the observed LiveData fields (tour,
 * noInternetConnection, totalTicketsCount, canModifyReservation), bit 4 viewModel, bit 5
 * currentTicketPosition and bit 6 forces a full rebind.
 */
public class TicketsFragmentBindingImpl extends TicketsFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by ID take array slots 6 to 9. The slots below them hold the root and
        // the five bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.ticketTabLayout, 7);
        sViewsWithIds.put(R.id.ticketsViewPager, 8);
        sViewsWithIds.put(R.id.ticketDisclaimer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the view array: the root at 0, the bound views at 1 to 5 and the
        // ID-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per LiveData that executeBindings registers and that onFieldChange
        // accepts by its 0 to 3 range check.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already in the array, so the tags that mapBindings read to find them are
        // no longer needed and are cleared.
        this.mboundView0.setTag(null);
        this.noInternetDescription.setTag(null);
        this.noInternetIcon.setTag(null);
        this.ticketTitle.setTag(null);
        this.ticketsCounter.setTag(null);
        this.tvModifyReservation.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone makes each of the four blocks in
                // executeBindings run, so other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout includes no other
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false and leaves the binding untouched.
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel) variable);
        }
        else if (11 == variableId) {
            setCurrentTicketPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model recomputes all four values and
            // registers its own LiveData in place of the previous one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setCurrentTicketPosition(@Nullable java.lang.Integer CurrentTicketPosition) {
        this.mCurrentTicketPosition = CurrentTicketPosition;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x74, so a new position rebuilds the counter text and
            // nothing else. A null position is unboxed to 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n marks dirty bit n; any change of an observed LiveData rebinds.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR_ALL) {
            return false;
        }
        synchronized(this) {
                // Example: a change in totalTicketsCount arrives as local field 2 and sets 0x4,
                // which only mask 0x74 contains. Returning true lets the base class schedule the
                // rebind.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and brings another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one view model and one
        // position.
        com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel viewModel = mViewModel;
        java.lang.Integer currentTicketPosition = mCurrentTicketPosition;
        java.lang.String viewModelTourName = null;
        // These defaults reach a view only when their block ran, because each write below uses the
        // same mask as its computation.
        int noInternetVisibility = android.view.View.GONE;
        java.lang.String ticketsCounterText = null;
        int modifyVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x51L) != 0) {
                androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = viewModel != null ? viewModel.getTour() : null;
                // Registering as field 0 ties this LiveData's changes to dirty bit 0x1. A null
                // LiveData, as with no view model, drops the old registration.
                updateLiveDataRegistration(0, viewModelTour);
                com.sytebex.topview.model.Tour tour = viewModelTour != null ? viewModelTour.getValue() : null;
                // read viewModel.tour.name
                viewModelTourName = tour != null ? tour.getName() : null;
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // A null view model, LiveData or value unboxes to false, so the notice stays GONE.
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoInternetConnection = viewModel != null ? viewModel.getNoInternetConnection() : null;
                updateLiveDataRegistration(1, viewModelNoInternetConnection);
                // read safeUnbox(viewModel.noInternetConnection) ? View.VISIBLE : View.GONE
                noInternetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoInternetConnection != null ? viewModelNoInternetConnection.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x74L) != 0) {
                // Example: position 2 and a total of 5 call getString(R.string.tickets_counter, 2,
                // 5), and a null position or total is passed as 0. Of the four masks, only this
                // one includes the position bit 0x20.
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalTicketsCount = viewModel != null ? viewModel.getTotalTicketsCount() : null;
                updateLiveDataRegistration(2, viewModelTotalTicketsCount);
                // read @string/tickets_counter(currentTicketPosition, viewModel.totalTicketsCount)
                ticketsCounterText = this.ticketsCounter.getResources().getString(R.string.tickets_counter,
                    androidx.databinding.ViewDataBinding.safeUnbox(currentTicketPosition),
                    androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalTicketsCount != null ? viewModelTotalTicketsCount.getValue() : null));
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // As with the offline notice, anything null along the chain leaves the modify link
                // GONE.
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanModifyReservation = viewModel != null ? viewModel.getCanModifyReservation() : null;
                updateLiveDataRegistration(3, viewModelCanModifyReservation);
                // read safeUnbox(viewModel.canModifyReservation) ? View.VISIBLE : View.GONE
                modifyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanModifyReservation != null ? viewModelCanModifyReservation.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTitle, viewModelTourName);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Icon and description take one computed visibility, so they always show and hide
            // together.
            this.noInternetDescription.setVisibility(noInternetVisibility);
            this.noInternetIcon.setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsCounter, ticketsCounterText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.tvModifyReservation.setVisibility(modifyVisibility);
        }
    }
    /**
     * onFieldChange ignores field change ids other than this one.
     */
    private static final int BR_ALL = com.sytebex.topview.BR._all;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
