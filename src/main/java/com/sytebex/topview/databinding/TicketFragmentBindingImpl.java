/*
 * Drives the ticket page from its view model and the fetch flag. Each setter stores its value,
 * sets its dirty bit (0x10 for the model, 0x20 for the fetch flag) and requests a rebind.
 * executeBindings then registers four LiveData values of the model (tour, stop name, overlay text
 * and scannability) as local fields 0 to 3. A change to any of them returns through onFieldChange,
 * sets bit 1 << id and rebinds again. Each run reads all current values and sets visibility and
 * text on every bound view; 0x40 stands for a full invalidation.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * One ticket page: its kind (adult, child or table), the vessel, the departure stop, the overlay over the code while it cannot be scanned, and the waiting state while external tickets are fetched.
 */
public class TicketFragmentBindingImpl extends TicketFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 8 to 14; views with expressions get slots 1 to 7
        // from layout tags, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateAndTimeLabel, 8);
        sViewsWithIds.put(R.id.departureLabel, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.loadingImage, 11);
        sViewsWithIds.put(R.id.qrBlinkImageView, 12);
        sViewsWithIds.put(R.id.qrImageView, 13);
        sViewsWithIds.put(R.id.reservationDate, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text for the ticket type, filled from the model's ticket type or table.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Unnamed text for the vessel, hidden when no vessel name is found.
     */
    @NonNull
    private final android.widget.TextView mboundView3;


    public TicketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, expression views at 1 to 7 and id views at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TicketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData registered in executeBindings; the casts follow the
        // base parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.bOverlay.setTag(null);
        this.departureValue.setTag(null);
        this.fetchingExternalTicketsContainer.setTag(null);
        this.qrCodeContainer.setTag(null);
        this.ticketInfoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; executeBindings reads every value whichever bit
                // is set.
                mDirtyFlags = 0x40L;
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
        // Both ids match the ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel) variable);
        }
        else if (36 == variableId) {
            setShowFetchingExternalTicketsContainer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model; the rebind then moves the LiveData registrations over to
            // the new model's values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setShowFetchingExternalTicketsContainer(@Nullable java.lang.Boolean ShowFetchingExternalTicketsContainer) {
        this.mShowFetchingExternalTicketsContainer = ShowFetchingExternalTicketsContainer;
        synchronized(this) {
            // Bit 0x20 marks the flag; a null value counts as false when applied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only local ids 0 to 3 with a whole-object change. Example: a new overlay text
        // arrives as id 2 and sets bit 0x4.
        if (localFieldId < 0 || localFieldId >= 4 || fieldId != com.sytebex.topview.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel viewModel = mViewModel;
        java.lang.Boolean showFetchingExternalTicketsContainer = mShowFetchingExternalTicketsContainer;
        // With a null model, each LiveData is null and its slot is unregistered, so the texts are
        // set to null and the overlay hides.
        androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = viewModel != null ? viewModel.getTour() : null;
        updateLiveDataRegistration(0, viewModelTour);
        com.sytebex.topview.model.Tour viewModelTourValue = viewModelTour != null ? viewModelTour.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStopName = viewModel != null ? viewModel.getStopName() : null;
        updateLiveDataRegistration(1, viewModelStopName);
        java.lang.String viewModelStopNameValue = viewModelStopName != null ? viewModelStopName.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOverlayText = viewModel != null ? viewModel.getOverlayText() : null;
        updateLiveDataRegistration(2, viewModelOverlayText);
        java.lang.String viewModelOverlayTextValue = viewModelOverlayText != null ? viewModelOverlayText.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanTicketBeScanned = viewModel != null ? viewModel.getCanTicketBeScanned() : null;
        updateLiveDataRegistration(3, viewModelCanTicketBeScanned);
        java.lang.Boolean viewModelCanTicketBeScannedValue = viewModelCanTicketBeScanned != null ? viewModelCanTicketBeScanned.getValue() : null;
        // batch finished
        boolean fetching = safeUnbox(showFetchingExternalTicketsContainer);
        // Example: a true flag shows only the fetch container, while false or null hides it and
        // shows the ticket info and the QR code.
        this.fetchingExternalTicketsContainer.setVisibility(fetching ? android.view.View.VISIBLE : android.view.View.GONE);
        this.ticketInfoContainer.setVisibility(fetching ? android.view.View.GONE : android.view.View.VISIBLE);
        this.qrCodeContainer.setVisibility(fetching ? android.view.View.GONE : android.view.View.VISIBLE);
        // The tour value gates both the vessel and ticket-type reads, so both texts stay null
        // until the tour LiveData holds a value. Because the tour is registered above, its arrival
        // triggers another run that fills them.
        java.lang.String vesselName = viewModel != null && viewModelTourValue != null ? viewModel.getVesselName() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null && viewModelTourValue != null ? viewModel.getTicketTypeOrTable() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vesselName);
        // A null vessel name hides the vessel line, while an empty string still shows it.
        this.mboundView3.setVisibility(vesselName == null ? android.view.View.GONE : android.view.View.VISIBLE);
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // repeated runs do not reset equal text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureValue, viewModelStopNameValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bOverlay, viewModelOverlayTextValue);
        // Example: scannable false with a non-empty overlay text shows the overlay; scannable null
        // or true, or an empty or null text, hides it.
        this.bOverlay.setVisibility(viewModelCanTicketBeScannedValue != null && !viewModelCanTicketBeScannedValue && viewModelOverlayTextValue != null && !viewModelOverlayTextValue.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
