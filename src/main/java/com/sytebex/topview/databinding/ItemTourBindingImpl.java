/*
 * Binds a tour row from four inputs, held in bits 0x1 to 0x8: a TourStatus button type, a Tour, a
 * list position and a no-connection flag. invalidateAll sets 0x10 as the full-refresh bit.
 * executeBindings derives every value first and then writes the views in a separate batch. The
 * status decides which of the order, done and expired buttons is visible. Together with the
 * connection flag it also picks between the enabled and disabled reserve buttons. The tour's
 * reservation status sets the name color and the position controls the top divider.
 * executeBindings also ORs higher bits into its local copy of the flags to record which side of a
 * choice was taken, and some later steps test those bits.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class ItemTourBindingImpl extends ItemTourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views have no binding expression and are looked up by id into slots 8 to 11. Slots
        // 1 to 7 hold the bound views and slot 0 holds the ConstraintLayout kept as mboundView0,
        // which is why mapBindings is given a size of 12.
        sViewsWithIds.put(R.id.orderIcon, 8);
        sViewsWithIds.put(R.id.alert_icon, 9);
        sViewsWithIds.put(R.id.tourDividerBottom, 10);
        sViewsWithIds.put(R.id.btnBarrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Bound view tags are cleared after mapping and the root is tagged with this binding.
        // invalidateAll then queues the first full pass.
        this.btnDoneDisabled.setTag(null);
        this.btnExpiredDisabled.setTag(null);
        this.btnOrder.setTag(null);
        this.btnReserve.setTag(null);
        this.btnReserveDisabled.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderName.setTag(null);
        this.tourDividerTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, including the all-ones start value, with 0x10 alone. Each of
                // the masks 0x11, 0x12, 0x14 and 0x19 contains 0x10, so the first pass derives
                // every value from the current fields.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 42, 32 and 27 match the ids the setters pass to notifyPropertyChanged. Other ids
        // return false and change nothing, and a value of a mismatched type throws
        // ClassCastException.
        if (5 == variableId) {
            setButtonType((com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus) variable);
        }
        else if (42 == variableId) {
            setTour((com.sytebex.topview.model.Tour) variable);
        }
        else if (32 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setNoInternetConnection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonType(@Nullable com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus ButtonType) {
        // All four setters follow the same steps: write the field, OR in their bit under the lock,
        // notify the change, then request a rebind.
        this.mButtonType = ButtonType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTour(@Nullable com.sytebex.topview.model.Tour Tour) {
        this.mTour = Tour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setNoInternetConnection(@Nullable java.lang.Boolean NoInternetConnection) {
        this.mNoInternetConnection = NoInternetConnection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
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
            // The flags are snapshotted and cleared in one locked step, so a setter call made
            // during the view updates marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus buttonType = mButtonType;
        com.sytebex.topview.model.Tour tour = mTour;
        java.lang.Integer position = mPosition;
        java.lang.Boolean noInternetConnection = mNoInternetConnection;
        boolean buttonTypeTICKET = false;
        boolean buttonTypeDONE = false;
        boolean buttonTypeEXPIRED = false;
        boolean buttonTypeRESERVATION = false;
        int buttonTypeTICKETViewVISIBLEViewGONE = 0;
        int buttonTypeDONEViewVISIBLEViewGONE = 0;
        int buttonTypeEXPIREDViewVISIBLEViewGONE = 0;
        java.lang.String tourReservationStatus = null;
        java.lang.String tourName = null;
        boolean tourReservationStatusEqualsTickets = false;
        boolean tourReservationStatusEqualsReservation = false;
        boolean positionIntEQ0 = false;
        boolean noInternetConnectionSafeUnbox = false;
        boolean noInternetConnectionNot = false;
        int btnReserveVisibility = 0;
        int btnReserveDisabledVisibility = 0;
        boolean orderNameActive = true;
        int orderNameTextColor = 0;

        // Mask 0x19 covers the button type, the connection flag and full refresh, because the
        // reserve buttons depend on both inputs. The nested 0x11 block handles only what depends
        // on the status alone.
        if ((dirtyFlags & 0x19L) != 0) {

            // Enum constants are compared by identity. A null buttonType matches none of them, so
            // the order, done and expired buttons all become GONE.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read buttonType == TICKET
                    buttonTypeTICKET = (buttonType) == (com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus.TICKET);
                    // read buttonType == DONE
                    buttonTypeDONE = (buttonType) == (com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus.DONE);
                    // read buttonType == EXPIRED
                    buttonTypeEXPIRED = (buttonType) == (com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus.EXPIRED);
                // The ORed bits note in the local copy which side of each status test was taken.
                if((dirtyFlags & 0x11L) != 0) {
                    if(buttonTypeTICKET) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(buttonTypeDONE) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(buttonTypeEXPIRED) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read buttonType == TICKET ? View.VISIBLE : View.GONE
                buttonTypeTICKETViewVISIBLEViewGONE = ((buttonTypeTICKET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buttonType == DONE ? View.VISIBLE : View.GONE
                buttonTypeDONEViewVISIBLEViewGONE = ((buttonTypeDONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buttonType == EXPIRED ? View.VISIBLE : View.GONE
                buttonTypeEXPIREDViewVISIBLEViewGONE = ((buttonTypeEXPIRED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read buttonType == RESERVATION
                buttonTypeRESERVATION = (buttonType) == (com.sytebex.topview.features.tours.adapters.tours.TourViewHolder.TourStatus.RESERVATION);
                // A RESERVATION status sets 0x100 and 0x10000, and only those bits let the block
                // below read noInternetConnection. This test runs even when only bit 0x8 changed,
                // using the stored button type.
                if((dirtyFlags & 0x19L) != 0) {
                    if(buttonTypeRESERVATION) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // A null tour leaves both status and name null. The tickets test is then false and
                // the name text is null.
                if (tour != null) {
                    // read tour.getReservationStatus()
                    tourReservationStatus = tour.getReservationStatus();
                    // read tour.getName()
                    tourName = tour.getName();
                }
                    // read tour.getReservationStatus() != null ? tour.getReservationStatus().equals("tickets") : false
                    tourReservationStatusEqualsTickets = (tourReservationStatus != null) ? tourReservationStatus.equals("tickets") : false;
                // Any status other than "tickets" sets 0x200000, which is the only path that runs
                // the "reservation" comparison. On a "tickets" match that comparison is skipped,
                // because the name is active either way.
                if((dirtyFlags & 0x12L) != 0) {
                    if(tourReservationStatusEqualsTickets) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // safeUnbox turns a null position into 0. A null position is therefore treated like the
        // first row, and positionIntEQ0 is true.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read safeUnbox(position) == 0
                    positionIntEQ0 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                    // read tour.getReservationStatus() != null ? tour.getReservationStatus().equals("reservation") : false
                    tourReservationStatusEqualsReservation = (tourReservationStatus != null) ? tourReservationStatus.equals("reservation") : false;
        }
        // Reached only after a RESERVATION status. 0x10000 is set together with 0x100 in that
        // case, so the negation is always taken whenever the flag is read.
        if ((dirtyFlags & 0x10100L) != 0) {

                    // read safeUnbox(noInternetConnection)
                    noInternetConnectionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(noInternetConnection);
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read !safeUnbox(noInternetConnection)
                    noInternetConnectionNot = !noInternetConnectionSafeUnbox;
                }
        }
        // Example: RESERVATION with noInternetConnection true gives btnReserveDisabled VISIBLE and
        // btnReserve GONE. A false or null flag gives the reverse, and any other status leaves
        // both GONE.
        if ((dirtyFlags & 0x19L) != 0) {

                // the reserve buttons are only shown for RESERVATION
                if (!buttonTypeRESERVATION) {
                    noInternetConnectionSafeUnbox = false;
                    noInternetConnectionNot = false;
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(noInternetConnectionSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(noInternetConnectionNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                btnReserveDisabledVisibility = ((noInternetConnectionSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                btnReserveVisibility = ((noInternetConnectionNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // orderNameActive starts true, so a "tickets" status keeps it true. Example: status
        // "reservation" gives the black color, while a null or any other string gives
        // loading_grey.
        if ((dirtyFlags & 0x12L) != 0) {

                // the name is active when the status is "tickets" or "reservation"
                if (!tourReservationStatusEqualsTickets) {
                    orderNameActive = tourReservationStatusEqualsReservation;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(orderNameActive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read orderNameActive ? @color/black : @color/loading_grey
                orderNameTextColor = getColorFromResource(orderName, orderNameActive ? R.color.black : R.color.loading_grey);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // These three are written only under 0x11, since their visibility depends on the
            // status alone.
            this.btnDoneDisabled.setVisibility(buttonTypeDONEViewVISIBLEViewGONE);
            this.btnExpiredDisabled.setVisibility(buttonTypeEXPIREDViewVISIBLEViewGONE);
            this.btnOrder.setVisibility(buttonTypeTICKETViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The reserve pair is written under 0x19, so a change to either the status or the
            // connection flag updates it.
            this.btnReserve.setVisibility(btnReserveVisibility);
            this.btnReserveDisabled.setVisibility(btnReserveDisabledVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, tourName);
            this.orderName.setTextColor(orderNameTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The top divider is passed positionIntEQ0, which is true only for position 0 or a
            // null position.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tourDividerTop, positionIntEQ0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
