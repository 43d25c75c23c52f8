/*
 * Binds the rescheduling fees layout to a RescheduleFeesViewModel. setViewmodel stores the model
 * and requests a rebind; executeBindings registers its loading and total-fee LiveData in slots 0
 * and 1 and writes the progress bar, the continue button and the total fee text. A change in
 * either LiveData reaches onFieldChange, which sets that slot's bit so another pass runs. Bit 2
 * (0x4) marks a new model and bit 3 (0x8) a full rebind.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Shows the total rescheduling fee, and the progress while the fees load; continue waits for them.
 */
public class RescheduleFeesFragmentBindingImpl extends RescheduleFeesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the close icon and the list, which take no bound values, are found by id, at slots 4
     * and 5. Slots 1 to 3 hold the bound views and slot 0 the root, hence 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public RescheduleFeesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RescheduleFeesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots go to the parent: 0 for loading and 1 for the total fee, matching the
        // registrations in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnContinue.setTag(null);
        this.progressBar.setTag(null);
        this.tvTotalFee.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 44 is also the id setViewmodel announces; any other id returns false.
        if (44 == variableId) {
            setViewmodel((com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes from slot 0 or 1 count; for example, a new total fee sets 1L
        // << 1 = 0x2.
        if (localFieldId < 0 || localFieldId >= 2 || fieldId != com.sytebex.topview.BR._all) {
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
            // The flags read here are not consulted; each pass rewrites all three views.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = viewmodel != null ? viewmodel.isLoading() : null;
        // With a null model, null is registered and the loading value is null, which unboxes to
        // false.
        updateLiveDataRegistration(0, viewModelIsLoading);
        java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalFee = viewmodel != null ? viewmodel.getTotalFee() : null;
        updateLiveDataRegistration(1, viewModelTotalFee);
        java.lang.Double viewModelTotalFeeValue = viewModelTotalFee != null ? viewModelTotalFee.getValue() : null;
        // batch finished
        this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Continue is enabled exactly when no load is running, so a null loading value leaves it
        // enabled.
        this.btnContinue.setEnabled(!safeUnbox(viewModelIsLoadingValue));
        // A missing total is formatted as 0.0 in the total_fee string, so the text is never built
        // from null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFee, this.tvTotalFee.getResources().getString(R.string.total_fee, viewModelTotalFeeValue == null ? 0.0 : viewModelTotalFeeValue));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
