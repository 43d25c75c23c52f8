/*
 * Binds the price details layout to a PriceDetailsViewModel. setViewModel stores the model and
 * requests a rebind; executeBindings then reads six LiveData values from it, registers each in its
 * own slot and writes the tour name, the guest text, the terms check box, the progress bar and the
 * enabled state of both buttons. Later changes to any registered LiveData arrive through
 * onFieldChange, which sets that slot's dirty bit so another pass runs. The check box works both
 * ways, with equality checks on each side so the model update and the user update do not echo each
 * other.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * The fee payment: the tour and its guests, agreeing to the terms (two-way) before paying by card or Google Pay, and the progress while a payment runs.
 */
public class PriceDetailsFragmentBindingImpl extends PriceDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views with no bound expression are looked up by id, at slots 7 and 8. Slots 1
     * to 6 are the views with expressions, found through their layout tags, and slot 0 is the
     * root, hence 9 slots in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.tvTerms, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public PriceDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PriceDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots go to the parent: 0 tour, 1 adults count, 2 kids count, 3 terms
        // agreement, 4 loading, 5 canGpay. These match the updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find the bound views are cleared once the views are mapped.
        this.btnGpay.setTag(null);
        this.btnPlaceOrder.setTag(null);
        this.cbTerms.setTag(null);
        this.progressBar.setTag(null);
        this.tvGuests.setTag(null);
        this.tvTourName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) stands for a full rebind; bits 0 to 5 are the LiveData slots and
                // bit 6 (0x40) is the view model.
                mDirtyFlags = 0x80L;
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
        // 43 is the variable id that setViewModel also announces through notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 6 (0x40). The next executeBindings re-reads all six LiveData objects from
            // the new model and registers them again, or passes null for each slot when the model
            // is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes (BR._all) from slots 0 to 5. For example, a new
        // loading value arrives on slot 4 and sets 1L << 4 = 0x10, while slot 6 or a specific
        // field id returns false.
        if (localFieldId < 0 || localFieldId >= 6 || fieldId != com.sytebex.topview.BR._all) {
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
            // The flags are read and cleared under the lock, but the value read is not consulted:
            // each pass rewrites every view from the current values.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = viewModel != null ? viewModel.getTour() : null;
        // Registers the tour LiveData in slot 0 so that its changes call onFieldChange; with a
        // null model, null is registered and the tour value is null.
        updateLiveDataRegistration(0, viewModelTour);
        com.sytebex.topview.model.Tour viewModelTourValue = viewModelTour != null ? viewModelTour.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAdultsCount = viewModel != null ? viewModel.getAdultsCount() : null;
        updateLiveDataRegistration(1, viewModelAdultsCount);
        java.lang.Integer viewModelAdultsCountValue = viewModelAdultsCount != null ? viewModelAdultsCount.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelKidsCount = viewModel != null ? viewModel.getKidsCount() : null;
        updateLiveDataRegistration(2, viewModelKidsCount);
        java.lang.Integer viewModelKidsCountValue = viewModelKidsCount != null ? viewModelKidsCount.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAgreed = viewModel != null ? viewModel.getHasAgreedToTermsAndConditions() : null;
        updateLiveDataRegistration(3, viewModelHasAgreed);
        java.lang.Boolean viewModelHasAgreedValue = viewModelHasAgreed != null ? viewModelHasAgreed.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
        updateLiveDataRegistration(4, viewModelIsLoading);
        java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanGpay = viewModel != null ? viewModel.getCanGpay() : null;
        updateLiveDataRegistration(5, viewModelCanGpay);
        java.lang.Boolean viewModelCanGpayValue = viewModelCanGpay != null ? viewModelCanGpay.getValue() : null;
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourName, viewModelTourValue != null ? viewModelTourValue.getName() : null);
        // Null counts unbox to 0 through safeUnbox, so with no model the guest text is built for 0
        // adults and 0 kids.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuests, com.sytebex.topview.util.Utils.INSTANCE.getKidsAdultsText(this.tvGuests.getResources(), safeUnbox(viewModelAdultsCountValue), safeUnbox(viewModelKidsCountValue)));
        // Calls setChecked only when the state differs, so a pass with an unchanged value does not
        // fire the listener; a null agreement reads as false.
        if (this.cbTerms.isChecked() != safeUnbox(viewModelHasAgreedValue)) this.cbTerms.setChecked(safeUnbox(viewModelHasAgreedValue));
        // Fetched again as MutableLiveData so the listener can write to it; it comes from the same
        // getter whose value slot 3 observes.
        final androidx.lifecycle.MutableLiveData<java.lang.Boolean> agreed = viewModel != null ? viewModel.getHasAgreedToTermsAndConditions() : null;
        // The listener is replaced on each pass and removed when there is no model. It writes only
        // when the new check state differs from the stored value: checking the box while the value
        // is null stores true, but a check that already matches writes nothing.
        this.cbTerms.setOnCheckedChangeListener(agreed == null ? null : (button, checked) -> { if (!java.lang.Boolean.valueOf(checked).equals(agreed.getValue())) agreed.setValue(checked); });
        // A null or false loading value hides the bar with GONE, so it takes no space in the
        // layout.
        this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Enabled only when canGpay is true and no load is running. canGpay true with loading null
        // gives true; canGpay true with loading true gives false.
        this.btnGpay.setEnabled(safeUnbox(viewModelCanGpayValue) && !safeUnbox(viewModelIsLoadingValue));
        // Place order needs the terms accepted and no load running; an unset agreement unboxes to
        // false and keeps the button disabled.
        this.btnPlaceOrder.setEnabled(safeUnbox(viewModelHasAgreedValue) && !safeUnbox(viewModelIsLoadingValue));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
