/*
 * Binds a reservation row in a ticket-selection list to five variables. Three of them,
 * isGroupReservation, totalGuests and checked, mark dirty bits 0x1, 0x2 and 0x8 and drive views.
 * Index and viewModel are only stored and set no bit. No LiveData is observed, so the local field
 * count is 0 and onFieldChange always returns false. executeBindings switches between a group
 * block and a date/time line, formats the guest count with a string resource, and picks the
 * checkbox drawable.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class ReservationItemViewBindingImpl extends ReservationItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views with ids take slots 5–11; the bound ones occupy 0–4.
        sViewsWithIds.put(R.id.headerContainer, 5);
        sViewsWithIds.put(R.id.iv_person, 6);
        sViewsWithIds.put(R.id.group_reservation_date_and_time, 7);
        sViewsWithIds.put(R.id.b_select_all, 8);
        sViewsWithIds.put(R.id.b_clear_all, 9);
        sViewsWithIds.put(R.id.selectClearBarrier, 10);
        sViewsWithIds.put(R.id.ll_tickets, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Slots 0–11 give a 12-element bindings array.
     */
    public ReservationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * 0 local fields, because nothing here observes LiveData or observables.
     */
    private ReservationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags used to find these bound views.
        this.groupReservationTotalGuests.setTag(null);
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvReservationDateAndTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, but every section in executeBindings tests a mask containing 0x20 (0x21,
     * 0x22, 0x28), so all three views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Ids 21, 41, 17, 10 and 43 map to isGroupReservation, totalGuests, index, checked and
     * viewModel; any other id returns false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setIsGroupReservation((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setTotalGuests((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds the mask 0x21, which recomputes both visibilities.
     */
    @Override
    public void setIsGroupReservation(@Nullable java.lang.Boolean IsGroupReservation) {
        this.mIsGroupReservation = IsGroupReservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the mask 0x22, which reformats the guest count text.
     */
    @Override
    public void setTotalGuests(@Nullable java.lang.Integer TotalGuests) {
        this.mTotalGuests = TotalGuests;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a bit or requesting a rebind, so a change to index alone
     * does not update any view.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    /**
     * Bit 0x8 feeds the mask 0x28, which swaps the checkbox drawable.
     */
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stored like index, with no bit set and no rebind requested.
     */
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock; each section runs only if its variable's
     * bit or 0x20 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGroupReservation = mIsGroupReservation;
        java.lang.Integer totalGuests = mTotalGuests;
        java.lang.Boolean checked = mChecked;
        boolean isGroupReservationSafeUnbox = false;
        int isGroupReservationViewVISIBLEViewGONE = 0;
        int isGroupReservationViewGONEViewVISIBLE = 0;
        java.lang.String groupReservationTotalGuestsAndroidStringNumberAndGuestsTotalGuests = null;
        boolean checkedSafeUnbox = false;
        android.graphics.drawable.Drawable checkedIvCheckboxDrawableCheckboxCheckedIvCheckboxDrawableCheckboxUnchecked = null;

        // A null isGroupReservation unboxes to false, so mboundView2 becomes GONE and
        // tvReservationDateAndTime becomes VISIBLE. With true the two swap, so exactly one of them
        // shows.
        if ((dirtyFlags & 0x21L) != 0) {

                // read safeUnbox(isGroupReservation)
                isGroupReservationSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isGroupReservation);
            if((dirtyFlags & 0x21L) != 0) {
                if(isGroupReservationSafeUnbox) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isGroupReservation ? View.VISIBLE : View.GONE
                isGroupReservationViewVISIBLEViewGONE = ((isGroupReservationSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isGroupReservation ? View.GONE : View.VISIBLE
                isGroupReservationViewGONEViewVISIBLE = ((isGroupReservationSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // totalGuests is handed to getString as a format argument as is, even when it is null.
        if ((dirtyFlags & 0x22L) != 0) {

                // read @string/number_and_guests
                groupReservationTotalGuestsAndroidStringNumberAndGuestsTotalGuests = groupReservationTotalGuests.getResources().getString(R.string.number_and_guests, totalGuests);
        }
        // A null checked unboxes to false and selects checkbox_unchecked.
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(checked)
                checkedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x28L) != 0) {
                if(checkedSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read checked ? @drawable/checkbox_checked : @drawable/checkbox_unchecked
                checkedIvCheckboxDrawableCheckboxCheckedIvCheckboxDrawableCheckboxUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), ((checkedSafeUnbox) ? (R.drawable.checkbox_checked) : (R.drawable.checkbox_unchecked)));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Guest text is set only when totalGuests or a full invalidate marked it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupReservationTotalGuests, groupReservationTotalGuestsAndroidStringNumberAndGuestsTotalGuests);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, checkedIvCheckboxDrawableCheckboxCheckedIvCheckboxDrawableCheckboxUnchecked);
        }
        // The two visibility values are always opposites of each other.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView2.setVisibility(isGroupReservationViewVISIBLEViewGONE);
            this.tvReservationDateAndTime.setVisibility(isGroupReservationViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGroupReservation
        flag 1 (0x2L): totalGuests
        flag 3 (0x8L): checked
        flag 5 (0x20L): null
        flag 6 (0x40L): isGroupReservation ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isGroupReservation ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isGroupReservation ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isGroupReservation ? View.GONE : View.VISIBLE
        flag 10 (0x400L): checked ? @drawable/checkbox_checked : @drawable/checkbox_unchecked
        flag 11 (0x800L): checked ? @drawable/checkbox_checked : @drawable/checkbox_unchecked
    flag mapping end*/
}
