/*
 * Implements the confirmation binding. The two setters store the arguments or the view model, set
 * a dirty bit and request a rebind. executeBindings reads the title, message and confirm label
 * from the arguments, and registers the view model's isLoading LiveData in local slot 0.
 * onFieldChange marks that slot dirty when the LiveData changes, so each new loading value
 * triggers another pass that toggles the progress bar and the confirm button. The dirty bits are
 * shared between setters, onFieldChange and executeBindings under the instance lock.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds arguments (the title, message and confirm button texts) and viewModel.isLoading (progress shown, confirm disabled while it runs).
 */
public class ConfirmationFragmentBindingImpl extends ConfirmationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views without binding expressions are found by id and placed in slots 5 and 6,
        // after the root at 0 and the bound views at 1 to 4.
        sViewsWithIds.put(R.id.bClose, 5);
        sViewsWithIds.put(R.id.bUp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed isLoading LiveData, which is why the setter
        // bits start at 0x2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bConfirm.setTag(null);
        this.progressBar.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 for the LiveData slot, 0x2 for arguments, 0x4 for the view
                // model, and 0x8 for a full rebind.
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
        // Each id matches the one its setter notifies with; an unknown id returns false, and a
        // value of the wrong type fails at the cast.
        if (3 == variableId) {
            setArguments((com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArguments(@Nullable com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments Arguments) {
        this.mArguments = Arguments;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made during a
            // pass survives into the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only a whole-object change (BR._all, the kind a LiveData update
        // reports) is accepted; anything else returns false and sets no bit.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != com.sytebex.topview.BR._all) {
            return false;
        }
        synchronized(this) {
                // For slot 0 this sets 1L << 0 = 0x1, the LiveData bit, and returning true tells
                // the base class to rebind.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments arguments = mArguments;
        com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel viewModel = mViewModel;
        // A null view model yields no LiveData, so loading reads as false below.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
        // Registration moves slot 0's observer to the current LiveData, or drops it when the
        // LiveData is null; LiveData updates only reach the binding once a lifecycle owner has
        // been set on it.
        updateLiveDataRegistration(0, viewModelIsLoading);
        // Before the LiveData has a value, getValue returns null, which is treated the same as
        // false.
        java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, arguments != null ? arguments.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, arguments != null ? arguments.getMessage() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bConfirm, arguments != null ? arguments.getConfirmButton() : null);
        // Example: loading true shows the progress bar and disables confirm; null or false hides
        // the bar and enables the button, so confirm cannot be pressed while loading is shown.
        this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.bConfirm.setEnabled(!safeUnbox(viewModelIsLoadingValue));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
