/*
 * Binds a tour-details layout to a TourDetailsViewModel. The constructor locates the views once,
 * setViewModel stores the model, and each observed LiveData reports changes through onFieldChange,
 * which sets one bit in mDirtyFlags. executeBindings takes those bits under the lock and reads
 * only the LiveData the set bits require. It then works out visibility, enabled state and text,
 * and pushes them to the views through BindingAdaptersKt and TextViewBindingAdapter. Every read
 * and write of the flag word happens inside synchronized(this), so a change made while a bind is
 * running sets a fresh bit and is not lost.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.BR;
import com.sytebex.topview.R;

/**
 * Bits of mDirtyFlags: 0x1 isOffline, 0x2 orderStatusIfReservationNotRequired, 0x4 totalPrice, 0x8
 * imageFileExists, 0x10 reservationStatus, 0x20 tour, 0x40 htmlFileExists, 0x80 the viewModel
 * variable, 0x100 full invalidation. Higher bits are set only on the local copy inside
 * executeBindings, to record which branch a derived condition took. mDirtyFlags starts at -1 so
 * that everything counts as dirty until the constructor's invalidateAll sets it to 0x100.
 */
public class TourDetailsFragmentBindingXxhdpiImpl extends TourDetailsFragmentBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to array slots 15 to 20, so mapBindings
     * can place them after the expression-bound views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.headerContainer, 16);
        sViewsWithIds.put(R.id.icBack, 17);
        sViewsWithIds.put(R.id.viewTicketContainer, 18);
        sViewsWithIds.put(R.id.buttonBarrier, 19);
        sViewsWithIds.put(R.id.liveMapButton, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 7 has no field in the parent binding; executeBindings fills it with reservation status
     * items and also sets its visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view once through mapBindings into a 21-entry array, one entry per slot used
     * below, then hands the array to the private constructor.
     */
    public TourDetailsFragmentBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the count of observable local fields and must match slots 0 to 6 in
     * onFieldChange. The casts must follow the parent's field order; a type mismatch in the layout
     * fails here with ClassCastException.
     */
    private TourDetailsFragmentBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.sytebex.topview.widget.TouchWebView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Each located view has its tag reset to null once it has been placed in the bindings
        // array.
        this.bReserve.setTag(null);
        this.bTickets.setTag(null);
        this.contentFailedToLoadLabel.setTag(null);
        this.headerImage.setTag(null);
        // The root and slot 7 are stored in this class because the parent takes neither.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.missingContentImage.setTag(null);
        this.missingHeaderImage.setTag(null);
        this.packageDetailsWebView.setTag(null);
        this.packageTitle.setTag(null);
        this.refreshPageLabel.setTag(null);
        this.totalPriceLabel.setTag(null);
        this.totalPriceValue.setTag(null);
        this.tvConnectToTheInternet.setTag(null);
        this.tvOrderStatusIfReservationNotRequired.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first bind, which covers every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in. This drops other pending bits without harm, because
     * every mask that gates a read or a view update in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings zeroes the word; the read is locked so it
     * sees bits set on other threads.
     */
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
     * Only variable id 43 is accepted; any other id returns false so the caller knows this layout
     * lacks that variable. A non-null value of the wrong type throws ClassCastException in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: id of the viewModel variable
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Steps run in this order: store the model, mark 0x80, tell property listeners that id 43
     * changed, then schedule a rebind. A null model is accepted. The next bind then registers null
     * in every slot it touches and shows defaults: false visibilities, null texts and a GONE
     * price.
     */
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
     * so each cast here must match the LiveData type registered in that slot. Returning true tells
     * the caller a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOffline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatusIfReservationNotRequired((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageFileExists((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReservationStatus((androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelTour((androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour>) object, fieldId);
            case 6 :
                return onChangeViewModelHtmlFileExists((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, which marks slot 0 as bit 0x1. Any other
     * fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsOffline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; its change marks bit 0x2, which gates the order status text.
     */
    private boolean onChangeViewModelOrderStatusIfReservationNotRequired(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderStatusIfReservationNotRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; its change marks bit 0x4, which gates the price label and value.
     */
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; its change marks bit 0x8, which gates the header image pair.
     */
    private boolean onChangeViewModelImageFileExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImageFileExists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 is inside the 0x1b1 and 0x1b0 masks, so a status change also recomputes the
     * offline and reserve rules, not only the status items.
     */
    private boolean onChangeViewModelReservationStatus(androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus> ViewModelReservationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 feeds the title, order status and every reservation-required rule.
     */
    private boolean onChangeViewModelTour(androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> ViewModelTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; its change marks bit 0x40, which gates the web content and its failure placeholders.
     */
    private boolean onChangeViewModelHtmlFileExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHtmlFileExists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads the dirty LiveData and records each branch as an extra
     * bit on the local copy. Second, it uses those branch bits to read only the values the chosen
     * branches need. Third, it writes each view group whose mask matched.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change arriving mid-bind then sets a
        // new bit and causes a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so that one pass cannot mix two models.
        com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderStatusIfReservationNotRequiredGetValue = null;
        com.sytebex.topview.model.Tour viewModelTourValue = null;
        java.lang.Boolean reservationRequired = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderStatusIfReservationNotRequired = null;
        java.lang.String viewModelTotalPriceGetValue = null;
        boolean viewModelImageFileExistsGetValue = false;
        boolean reservationRequiredBoolean = false;
        boolean reservationNotRequired = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalPrice = null;
        boolean viewModelImageFileExistsGetValueInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOffline = null;
        java.lang.Boolean isOfflineGetValue = null;
        boolean isOffline = false;
        boolean isOfflineInverse = false;
        boolean reserveEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImageFileExists = null;
        com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus viewModelReservationStatusGetValue = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus> viewModelReservationStatus = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = null;
        boolean viewModelHtmlFileExistsGetValueInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHtmlFileExists = null;
        boolean viewModelHtmlFileExistsGetValue = false;
        int viewModelTotalPriceGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTourValueName = null;
        boolean orderStatusVisible = false;
        boolean ticketsVisible = false;
        boolean hasAllReservations = false;
        boolean hasAllReservationsInverse = false;
        boolean onlineOrHasAllReservations = false;
        boolean offlineWithoutAllReservations = false;
        boolean connectToTheInternetVisible = false;
        boolean reservationStatusItemsVisible = false;
        boolean reserveVisible = false;

        // The 0x1ff mask covers the nine source bits only; branch bits cannot be set yet.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // isOffline is re-read when tour or reservation status changes too, because the
            // offline rules combine all three.
            if ((dirtyFlags & 0x1b1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOffline
                        viewModelIsOffline = viewModel.isOffline();
                    }
                    // Registering on every pass points slot 0 at the current LiveData, so a
                    // replaced model stops feeding stale changes; with a null model the slot is
                    // cleared.
                    updateLiveDataRegistration(0, viewModelIsOffline);


                    if (viewModelIsOffline != null) {
                        // read viewModel.isOffline.getValue()
                        isOfflineGetValue = viewModelIsOffline.getValue();
                    }

                    // safeUnbox reads a null value as false, so an unset isOffline binds as
                    // online.
                    isOffline = androidx.databinding.ViewDataBinding.safeUnbox(isOfflineGetValue);
                // 0x40000 records offline and 0x20000 records online; later steps use them to
                // decide whether hasAllReservations is needed.
                if((dirtyFlags & 0x1b1L) != 0) {
                    if(isOffline) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.isOffline.getValue() ^ true
                isOfflineInverse = !(isOffline);
                // The same split seen from the inverse: 0x2000 also means offline, and 0x4000
                // means online.
                if ((dirtyFlags & 0x1b1L) != 0) {
                        if(isOfflineInverse) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                // The Reserve button's enabled state depends only on isOffline, the model and full
                // invalidation.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read !viewModel.isOffline.getValue()
                        reserveEnabled = (androidx.databinding.ViewDataBinding.safeUnbox(isOfflineInverse));
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStatusIfReservationNotRequired
                        viewModelOrderStatusIfReservationNotRequired = viewModel.getOrderStatusIfReservationNotRequired();
                    }
                    updateLiveDataRegistration(1, viewModelOrderStatusIfReservationNotRequired);


                    if (viewModelOrderStatusIfReservationNotRequired != null) {
                        // read viewModel.orderStatusIfReservationNotRequired.getValue()
                        viewModelOrderStatusIfReservationNotRequiredGetValue = viewModelOrderStatusIfReservationNotRequired.getValue();
                    }
            }
            // Label and value share one visibility. For example, a null price gives GONE for both,
            // and any non-null string gives VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(2, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }


                    // read (viewModel.totalPrice.getValue()) != (null)
                    boolean viewModelTotalPriceGetValueJavaLangObjectNull = (viewModelTotalPriceGetValue) != (null);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelTotalPriceGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read (viewModel.totalPrice.getValue()) != (null) ? View.VISIBLE : View.GONE
                    viewModelTotalPriceGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelTotalPriceGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null or unset flag reads as false, which shows the missing-header image instead of
            // the header.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageFileExists
                        viewModelImageFileExists = viewModel.getImageFileExists();
                    }
                    updateLiveDataRegistration(3, viewModelImageFileExists);


                    // read viewModel.imageFileExists.getValue()
                    viewModelImageFileExistsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageFileExists != null ? viewModelImageFileExists.getValue() : null);


                    // read viewModel.imageFileExists.getValue() ^ true
                    viewModelImageFileExistsGetValueInverse = (androidx.databinding.ViewDataBinding.safeUnbox(!viewModelImageFileExistsGetValue));
            }
            // This value is used directly by setReservationStatusItems and, through the branch
            // bits, by the tickets and reserve rules.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationStatus
                        viewModelReservationStatus = viewModel.getReservationStatus();
                    }
                    updateLiveDataRegistration(4, viewModelReservationStatus);


                    if (viewModelReservationStatus != null) {
                        // read viewModel.reservationStatus.getValue()
                        viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                    }
            }
            // A null tour or a null reservationRequired reads as false, which makes
            // reservationNotRequired true.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tour
                        viewModelTour = viewModel.getTour();
                    }
                    updateLiveDataRegistration(5, viewModelTour);


                    if (viewModelTour != null) {
                        // read viewModel.tour.getValue()
                        viewModelTourValue = viewModelTour.getValue();
                    }

                if (viewModelTourValue != null) {
                    // read viewModel.tour.getValue().reservationRequired
                    reservationRequired = viewModelTourValue.getReservationRequired();
                }
                // read viewModel.tour.getValue().reservationRequired.booleanValue()
                reservationRequiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(reservationRequired);
                // 0x400 means reservation required and later triggers reading hasAllReservations
                // for the Reserve button; 0x200 means not required.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(reservationRequiredBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.tour.getValue().reservationRequired.booleanValue() ^ true
                    reservationNotRequired = !reservationRequiredBoolean;
                // 0x8000 marks required, where ticket visibility depends on hasReservations;
                // 0x10000 marks not required.
                if ((dirtyFlags & 0x1b0L) != 0) {
                        if(reservationNotRequired) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }


                // The 0x1a0 mask leaves out reservationStatus, because the title and the order
                // status visibility depend only on the tour.
                if ((dirtyFlags & 0x1a0L) != 0) {

                            orderStatusVisible = androidx.databinding.ViewDataBinding.safeUnbox(reservationNotRequired);
                            if (viewModelTourValue != null) {
                                // read viewModel.tour.getValue().name
                                viewModelTourValueName = viewModelTourValue.getName();
                            }
                }
            }
            // The web view shows when the HTML flag is true; the failure label, image and refresh
            // label show when it is false or null.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlFileExists
                        viewModelHtmlFileExists = viewModel.getHtmlFileExists();
                    }
                    updateLiveDataRegistration(6, viewModelHtmlFileExists);


                    // read viewModel.htmlFileExists.getValue()
                    viewModelHtmlFileExistsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHtmlFileExists != null ? viewModelHtmlFileExists.getValue() : null);


                    // read viewModel.htmlFileExists.getValue() ^ true
                    viewModelHtmlFileExistsGetValueInverse = (androidx.databinding.ViewDataBinding.safeUnbox(!viewModelHtmlFileExistsGetValue));
            }
        }

            // Reaches this block when offline (0x40000 or 0x2000) or when reservation is required
            // (0x8000). The status is fetched again because the 0x190 block does not run when, for
            // example, only isOffline changed.
            if ((dirtyFlags & 0x4a000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reservationStatus
                            viewModelReservationStatus = viewModel.getReservationStatus();
                        }
                        updateLiveDataRegistration(4, viewModelReservationStatus);


                        if (viewModelReservationStatus != null) {
                            // read viewModel.reservationStatus.getValue()
                            viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                        }



            // When reservation is required, tickets show only if the status reports
            // hasReservations. A null status leaves tickets hidden.
            if ((dirtyFlags & 0x8000L) != 0) {

                            if (viewModelReservationStatusGetValue != null) {
                                // read viewModel.reservationStatus.getValue().hasReservations
                                ticketsVisible = viewModelReservationStatusGetValue.getHasReservations();
                            }
            }
            // hasAllReservations is read only when offline; when online,
            // onlineOrHasAllReservations is true without it.
            if ((dirtyFlags & 0x42000L) != 0) {

                    if (viewModelReservationStatusGetValue != null) {
                        // read viewModel.reservationStatus.getValue().hasAllReservations
                        hasAllReservations = viewModelReservationStatusGetValue.getHasAllReservations();
                    }
                if ((dirtyFlags & 0x40000L) != 0) {

                            // read !viewModel.reservationStatus.getValue().hasAllReservations
                            hasAllReservationsInverse = !hasAllReservations;
                }
            }
        }
        // Example: offline with hasAllReservations false gives onlineOrHasAllReservations false
        // and offlineWithoutAllReservations true; online gives true and false whatever the status.
        if ((dirtyFlags & 0x1b1L) != 0) {

                // read !viewModel.isOffline.getValue() ? true : hasAllReservations
                onlineOrHasAllReservations = ((isOfflineInverse) ? (true) : (hasAllReservations));


                // read viewModel.isOffline.getValue() ? !hasAllReservations : false
                offlineWithoutAllReservations = ((isOffline) ? (hasAllReservationsInverse) : (false));
            // 0x400000 records onlineOrHasAllReservations true; it is one of the two bits that
            // trigger the tour read below.
            if((dirtyFlags & 0x1b1L) != 0) {
                if(onlineOrHasAllReservations) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // 0x1000 records offlineWithoutAllReservations true; it is the other bit that triggers
            // the tour read below.
            if((dirtyFlags & 0x1b1L) != 0) {
                if(offlineWithoutAllReservations) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Uses the same mask that gates the bTickets update. When no reservation is required, this
        // overrides the hasReservations result from the status block.
        long tourDirtyFlags = dirtyFlags & 0x1b0L;
        if (tourDirtyFlags != 0) {

                // tickets are shown when no reservation is required or there are reservations
                if (reservationNotRequired) {
                        ticketsVisible = true;
                }
        }
        else {
                ticketsVisible = false;
        }
        // When either combined condition is true, the final visibility depends on
        // reservationRequired, so the tour is read. If the tour value is null, the earlier
        // reservationRequired is used.
        if ((dirtyFlags & 0x401000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tour
                    viewModelTour = viewModel.getTour();
                }
                updateLiveDataRegistration(5, viewModelTour);


                if (viewModelTour != null) {
                    // read viewModel.tour.getValue()
                    viewModelTourValue = viewModelTour.getValue();
                }

            // read viewModel.tour.getValue().reservationRequired.booleanValue()
            reservationRequiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTourValue != null ? viewModelTourValue.getReservationRequired() : reservationRequired);
            if (tourDirtyFlags != 0) {
                if(reservationRequiredBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The connect-to-internet prompt needs offline, some reservations still missing, and
        // reservation required. The status items need online or all reservations present, and
        // reservation required; otherwise both are false.
        boolean offlineBindingsDirty = (dirtyFlags & 0x1b1L) != 0;
        if (offlineBindingsDirty) {

                connectToTheInternetVisible = ((offlineWithoutAllReservations) ? (reservationRequiredBoolean) : (false));
                reservationStatusItemsVisible = ((onlineOrHasAllReservations) ? (reservationRequiredBoolean) : (false));
        }
        // Only a required reservation makes Reserve's visibility depend on hasAllReservations. A
        // null status falls back to the earlier hasAllReservations, which defaults to false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reservationStatus
                    viewModelReservationStatus = viewModel.getReservationStatus();
                }
                updateLiveDataRegistration(4, viewModelReservationStatus);


                if (viewModelReservationStatus != null) {
                    // read viewModel.reservationStatus.getValue()
                    viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                }

                // read !viewModel.reservationStatus.getValue().hasAllReservations
                hasAllReservationsInverse = !(viewModelReservationStatusGetValue != null ? viewModelReservationStatusGetValue.getHasAllReservations() : hasAllReservations);
        }
        // Example: reservation required and hasAllReservations false gives a visible Reserve
        // button; reservation not required hides it.
        boolean reserveBindingsDirty = (dirtyFlags & 0x1b0L) != 0;
        if (reserveBindingsDirty) {

                // read viewModel.tour.getValue().reservationRequired.booleanValue() ? !viewModel.reservationStatus.getValue().hasAllReservations : false
                reserveVisible = ((reservationRequiredBoolean) ? (hasAllReservationsInverse) : (false));
        }

        // Reserve is enabled only while online, so offline it can stay visible but disabled.
        if ((dirtyFlags & 0x181L) != 0) {

                this.bReserve.setEnabled(reserveEnabled);
        }
        // Both buttons share the 0x1b0 gate because both depend on the tour and the reservation
        // status.
        if (reserveBindingsDirty) {

                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.bReserve, reserveVisible);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.bTickets, ticketsVisible);
        }
        // Content views are updated only when the HTML flag, the model or full invalidation is
        // dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {

                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.contentFailedToLoadLabel, viewModelHtmlFileExistsGetValueInverse);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.missingContentImage, viewModelHtmlFileExistsGetValueInverse);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.packageDetailsWebView, viewModelHtmlFileExistsGetValue);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.refreshPageLabel, viewModelHtmlFileExistsGetValueInverse);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.headerImage, viewModelImageFileExistsGetValue);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.missingHeaderImage, viewModelImageFileExistsGetValueInverse);
        }
        // The status items are rebuilt from the current status, including null, before their
        // visibility is applied below.
        if ((dirtyFlags & 0x190L) != 0) {

                com.sytebex.topview.util.BindingAdaptersKt.setReservationStatusItems(this.mboundView7, viewModelReservationStatusGetValue);
        }
        if (offlineBindingsDirty) {

                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView7, reservationStatusItemsVisible);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvConnectToTheInternet, connectToTheInternetVisible);
        }
        // The title and the order status visibility both come from the tour value; a null tour
        // gives null text and hides the order status.
        if ((dirtyFlags & 0x1a0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTitle, viewModelTourValueName);
                com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvOrderStatusIfReservationNotRequired, orderStatusVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                this.totalPriceLabel.setVisibility(viewModelTotalPriceGetValueJavaLangObjectNullViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceValue, viewModelTotalPriceGetValue);
                this.totalPriceValue.setVisibility(viewModelTotalPriceGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The text is set even when the order status view is hidden, so it is already current if
        // the view later becomes visible.
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusIfReservationNotRequired, viewModelOrderStatusIfReservationNotRequiredGetValue);
        }
    }
}
