/*
 * Binds a TourDetailsViewModel to the tour details layout by observing seven of its LiveData
 * values and pushing them into button states, visibilities and texts. Each LiveData change, a new
 * view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, recomputes only the values whose masks match, and writes
 * them to the views. The reservation views depend on the offline state, the tour's reservation
 * requirement and the reservation status together, so executeBindings adds bits for intermediate
 * conditions and reads extra LiveData on demand within the same pass. Reads and writes of
 * mDirtyFlags inside the methods take the binding's own lock.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel;
import com.sytebex.topview.model.Tour;
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase;
import com.sytebex.topview.util.BindingAdaptersKt;
import com.sytebex.topview.widget.TouchWebView;

public class TourDetailsFragmentBindingHdpiImpl extends TourDetailsFragmentBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views found by id to slots 15 to 20 of the bindings array; none of these
        // views is written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.headerContainer, 16);
        sViewsWithIds.put(R.id.icBack, 17);
        sViewsWithIds.put(R.id.viewTicketContainer, 18);
        sViewsWithIds.put(R.id.buttonBarrier, 19);
        sViewsWithIds.put(R.id.liveMapButton, 20);
    }
    /**
     * The root (slot 0) and the LinearLayout that receives reservation status items (slot 7) have
     * no field in the superclass, so they are kept here.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView7;

    /**
     * A size of 21 lets slots 0 to 20 hold both the tagged views and the ones listed in
     * sViewsWithIds.
     */
    public TourDetailsFragmentBindingHdpiImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TourDetailsFragmentBindingHdpiImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one observer slot for each LiveData registered in
        // executeBindings under ids 0 to 6.
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (Barrier) bindings[19]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (TouchWebView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[18]
            );
        // Clears each bound view's tag once mapBindings has located it.
        this.bReserve.setTag(null);
        this.bTickets.setTag(null);
        this.contentFailedToLoadLabel.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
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
        // Stores this binding on the root so it can be found from that view, then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with 0x100; every
                // mask tested in executeBindings includes 0x100, so the next pass recomputes and
                // writes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData, the view model or a full invalidation, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id of the "viewModel" variable
        if (43 == variableId) {
            setViewModel((TourDetailsViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, telling the caller this layout
            // does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TourDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so each LiveData is fetched again
            // from the new view model and registered again; the rebind is only requested here, not
            // run.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case maps one LiveData to its own dirty bit; for example a total price change,
        // registered at slot 2, ends in bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOffline((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatusIfReservationNotRequired((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageFileExists((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReservationStatus((LiveData<CheckReservationStatusUseCase.ReservationStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelTour((LiveData<Tour>) object, fieldId);
            case 6 :
                return onChangeViewModelHtmlFileExists((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(LiveData<Boolean> ViewModelIsOffline, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; any other id returns false, so
        // no rebind follows, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusIfReservationNotRequired(LiveData<String> ViewModelOrderStatusIfReservationNotRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(LiveData<String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageFileExists(MutableLiveData<Boolean> ViewModelImageFileExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationStatus(LiveData<CheckReservationStatusUseCase.ReservationStatus> ViewModelReservationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTour(LiveData<Tour> ViewModelTour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtmlFileExists(MutableLiveData<Boolean> ViewModelHtmlFileExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TourDetailsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsOffline = null;
        boolean viewModelIsOfflineGetValue = false;
        boolean viewModelIsOnline = false;
        boolean reserveEnabled = false;
        LiveData<String> viewModelOrderStatusIfReservationNotRequired = null;
        String viewModelOrderStatusIfReservationNotRequiredGetValue = null;
        LiveData<String> viewModelTotalPrice = null;
        String viewModelTotalPriceGetValue = null;
        int totalPriceVisibility = View.VISIBLE;
        MutableLiveData<Boolean> viewModelImageFileExists = null;
        boolean viewModelImageFileExistsGetValue = false;
        boolean imageFileMissing = false;
        LiveData<CheckReservationStatusUseCase.ReservationStatus> viewModelReservationStatus = null;
        CheckReservationStatusUseCase.ReservationStatus viewModelReservationStatusGetValue = null;
        LiveData<Tour> viewModelTour = null;
        Tour viewModelTourGetValue = null;
        Boolean viewModelTourGetValueReservationRequired = null;
        boolean reservationRequired = false;
        boolean reservationNotRequired = false;
        boolean showOrderStatus = false;
        String viewModelTourGetValueName = null;
        MutableLiveData<Boolean> viewModelHtmlFileExists = null;
        boolean viewModelHtmlFileExistsGetValue = false;
        boolean htmlFileMissing = false;
        boolean showTickets = false;
        boolean hasAllReservations = false;
        boolean missingReservations = false;
        boolean onlineOrHasAllReservations = false;
        boolean offlineAndMissingReservations = false;
        boolean showConnectToTheInternet = false;
        boolean showReservationItems = false;
        boolean showReserve = false;

        // Mask 0x1ff covers the seven LiveData bits plus 0x80 and 0x100; each inner mask combines
        // one or more LiveData bits with 0x180, so a new view model or a full rebind refreshes
        // every group.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x1b1L) != 0) {
                if (viewModel != null) {
                    viewModelIsOffline = viewModel.isOffline();
                }
                updateLiveDataRegistration(0, viewModelIsOffline);
                // A null view model, LiveData or value unboxes to false here, so the screen is
                // treated as online.
                viewModelIsOfflineGetValue = ViewDataBinding.safeUnbox(viewModelIsOffline != null ? viewModelIsOffline.getValue() : null);
                if ((dirtyFlags & 0x1b1L) != 0) {
                    // Records the result as a derived bit (0x40000 offline, 0x20000 not) so later
                    // steps in this pass can test the condition by mask.
                    if (viewModelIsOfflineGetValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                viewModelIsOnline = !viewModelIsOfflineGetValue;
                if ((dirtyFlags & 0x1b1L) != 0) {
                    if (viewModelIsOnline) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The reserve button is enabled only while online, and this depends only on the
                // offline flag and the view model, mask 0x181.
                if ((dirtyFlags & 0x181L) != 0) {
                    reserveEnabled = ViewDataBinding.safeUnbox(viewModelIsOnline);
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelOrderStatusIfReservationNotRequired = viewModel.getOrderStatusIfReservationNotRequired();
                }
                updateLiveDataRegistration(1, viewModelOrderStatusIfReservationNotRequired);
                if (viewModelOrderStatusIfReservationNotRequired != null) {
                    viewModelOrderStatusIfReservationNotRequiredGetValue = viewModelOrderStatusIfReservationNotRequired.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(2, viewModelTotalPrice);
                if (viewModelTotalPrice != null) {
                    viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                }
                boolean hasTotalPrice = viewModelTotalPriceGetValue != null;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (hasTotalPrice) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // A null price string hides both the price label and the value; any non-null
                // string keeps them visible.
                totalPriceVisibility = hasTotalPrice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelImageFileExists = viewModel.getImageFileExists();
                }
                updateLiveDataRegistration(3, viewModelImageFileExists);
                viewModelImageFileExistsGetValue = ViewDataBinding.safeUnbox(viewModelImageFileExists != null ? viewModelImageFileExists.getValue() : null);
                // A missing LiveData or value unboxes to false, so the header counts as missing
                // and the placeholder image is shown.
                imageFileMissing = ViewDataBinding.safeUnbox(!viewModelImageFileExistsGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelReservationStatus = viewModel.getReservationStatus();
                }
                updateLiveDataRegistration(4, viewModelReservationStatus);
                if (viewModelReservationStatus != null) {
                    viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                }
            }
            // Runs when the tour or the reservation status changes, because the reservation views
            // derive from both; it records whether a reservation is required as bit 0x400 or 0x200
            // and the negation as 0x10000 or 0x8000.
            if ((dirtyFlags & 0x1b0L) != 0) {
                if (viewModel != null) {
                    viewModelTour = viewModel.getTour();
                }
                updateLiveDataRegistration(5, viewModelTour);
                if (viewModelTour != null) {
                    viewModelTourGetValue = viewModelTour.getValue();
                }
                if (viewModelTourGetValue != null) {
                    viewModelTourGetValueReservationRequired = viewModelTourGetValue.getReservationRequired();
                }
                // A null tour or null requirement unboxes to false and so counts as not requiring
                // a reservation.
                reservationRequired = ViewDataBinding.safeUnbox(viewModelTourGetValueReservationRequired);
                if ((dirtyFlags & 0x1b0L) != 0) {
                    if (reservationRequired) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                reservationNotRequired = !reservationRequired;
                if ((dirtyFlags & 0x1b0L) != 0) {
                    if (reservationNotRequired) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The title and the order status line depend only on the tour, mask 0x1a0; a tour
                // without a reservation requirement shows the order status line.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    showOrderStatus = ViewDataBinding.safeUnbox(reservationNotRequired);
                    if (viewModelTourGetValue != null) {
                        viewModelTourGetValueName = viewModelTourGetValue.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelHtmlFileExists = viewModel.getHtmlFileExists();
                }
                updateLiveDataRegistration(6, viewModelHtmlFileExists);
                viewModelHtmlFileExistsGetValue = ViewDataBinding.safeUnbox(viewModelHtmlFileExists != null ? viewModelHtmlFileExists.getValue() : null);
                htmlFileMissing = ViewDataBinding.safeUnbox(!viewModelHtmlFileExistsGetValue);
            }
        }
        // Mask 0x4a000 matches offline, not online, or reservation required; the status is read
        // here because the 0x190 block above may have been skipped, for example when only the
        // offline flag changed.
        if ((dirtyFlags & 0x4a000L) != 0) {
            if (viewModel != null) {
                viewModelReservationStatus = viewModel.getReservationStatus();
            }
            updateLiveDataRegistration(4, viewModelReservationStatus);
            if (viewModelReservationStatus != null) {
                viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
            }
            // When a reservation is required (0x8000), tickets are shown only if the status
            // reports reservations.
            if ((dirtyFlags & 0x8000L) != 0 && viewModelReservationStatusGetValue != null) {
                showTickets = viewModelReservationStatusGetValue.getHasReservations();
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                if (viewModelReservationStatusGetValue != null) {
                    hasAllReservations = viewModelReservationStatusGetValue.getHasAllReservations();
                }
                // missingReservations is set here only when offline; for a required reservation it
                // is recomputed at the 0x400 step below.
                if ((dirtyFlags & 0x40000L) != 0) {
                    missingReservations = !hasAllReservations;
                }
            }
        }
        if ((dirtyFlags & 0x1b1L) != 0) {
            // Whenever these inputs change exactly one of the two holds: online, or offline with
            // all reservations, makes the first true, and offline without all reservations makes
            // the second true; for example offline with hasAllReservations false gives
            // offlineAndMissingReservations true.
            onlineOrHasAllReservations = viewModelIsOnline ? true : hasAllReservations;
            offlineAndMissingReservations = viewModelIsOfflineGetValue ? missingReservations : false;
            if ((dirtyFlags & 0x1b1L) != 0) {
                if (onlineOrHasAllReservations) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1b1L) != 0) {
                if (offlineAndMissingReservations) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // tickets are shown when no reservation is needed or some reservations exist
        if ((dirtyFlags & 0x1b0L) != 0) {
            if (reservationNotRequired) {
                showTickets = true;
            }
        }
        else {
            showTickets = false;
        }
        // One of bits 0x400000 and 0x1000 is always set after the step above, so the tour is read
        // here and reservationRequired is correct even when only the offline flag changed and the
        // tour block was skipped.
        if ((dirtyFlags & 0x401000L) != 0) {
            if (viewModel != null) {
                viewModelTour = viewModel.getTour();
            }
            updateLiveDataRegistration(5, viewModelTour);
            if (viewModelTour != null) {
                viewModelTourGetValue = viewModelTour.getValue();
            }
            if (viewModelTourGetValue != null) {
                viewModelTourGetValueReservationRequired = viewModelTourGetValue.getReservationRequired();
            }
            reservationRequired = ViewDataBinding.safeUnbox(viewModelTourGetValueReservationRequired);
            if ((dirtyFlags & 0x1b0L) != 0) {
                if (reservationRequired) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x1b1L) != 0) {
            // The internet notice needs offline, missing reservations and a required reservation,
            // while the reservation list needs online or all reservations plus a required
            // reservation; offline, required and hasAllReservations false shows the notice and
            // hides the list.
            showConnectToTheInternet = offlineAndMissingReservations ? reservationRequired : false;
            showReservationItems = onlineOrHasAllReservations ? reservationRequired : false;
        }
        // Bit 0x400 (reservation required) forces a fresh read of the status so
        // missingReservations is also valid while online, where the offline-only step above left
        // it false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelReservationStatus = viewModel.getReservationStatus();
            }
            updateLiveDataRegistration(4, viewModelReservationStatus);
            if (viewModelReservationStatus != null) {
                viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
            }
            if (viewModelReservationStatusGetValue != null) {
                hasAllReservations = viewModelReservationStatusGetValue.getHasAllReservations();
            }
            missingReservations = !hasAllReservations;
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            // Required with hasAllReservations false gives true, and a tour with no requirement
            // never shows the button; offline in that case, the button is visible but disabled by
            // reserveEnabled.
            showReserve = reservationRequired ? missingReservations : false;
        }

        if ((dirtyFlags & 0x181L) != 0) {
                this.bReserve.setEnabled(reserveEnabled);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
                BindingAdaptersKt.setVisibility(this.bReserve, showReserve);
                BindingAdaptersKt.setVisibility(this.bTickets, showTickets);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                BindingAdaptersKt.setVisibility(this.contentFailedToLoadLabel, htmlFileMissing);
                BindingAdaptersKt.setVisibility(this.missingContentImage, htmlFileMissing);
                // The web view takes the html-exists value and the three fallback views take its
                // negation, so they switch together.
                BindingAdaptersKt.setVisibility(this.packageDetailsWebView, viewModelHtmlFileExistsGetValue);
                BindingAdaptersKt.setVisibility(this.refreshPageLabel, htmlFileMissing);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                BindingAdaptersKt.setVisibility(this.headerImage, viewModelImageFileExistsGetValue);
                BindingAdaptersKt.setVisibility(this.missingHeaderImage, imageFileMissing);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // Passes the possibly null reservation status to the container whenever the status
                // (0x10) or the view model changes.
                BindingAdaptersKt.setReservationStatusItems(this.mboundView7, viewModelReservationStatusGetValue);
        }
        if ((dirtyFlags & 0x1b1L) != 0) {
                BindingAdaptersKt.setVisibility(this.mboundView7, showReservationItems);
                BindingAdaptersKt.setVisibility(this.tvConnectToTheInternet, showConnectToTheInternet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.packageTitle, viewModelTourGetValueName);
                BindingAdaptersKt.setVisibility(this.tvOrderStatusIfReservationNotRequired, showOrderStatus);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                this.totalPriceLabel.setVisibility(totalPriceVisibility);
                TextViewBindingAdapter.setText(this.totalPriceValue, viewModelTotalPriceGetValue);
                this.totalPriceValue.setVisibility(totalPriceVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // The order status text follows its own bit 0x2, separate from its visibility,
                // which follows the tour.
                TextViewBindingAdapter.setText(this.tvOrderStatusIfReservationNotRequired, viewModelOrderStatusIfReservationNotRequiredGetValue);
        }
    }
    // bits 0x1-0x40 mark the observed LiveData fields, 0x80 the view model, 0x100 a full rebind;
    // higher bits track derived conditions inside executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
