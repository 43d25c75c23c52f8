/*
 * Connects a reservation-email form to a ReservationEmailViewModel. Each of the model's eight
 * LiveData properties gets a local field slot 0–7 and a dirty bit of the same number. Changes mark
 * bits through onFieldChange (bits 0–7), setViewModel (bit 8) or invalidateAll (bit 9).
 * executeBindings then re-reads only the properties whose mask matches, moves their observers, and
 * pushes the values into the button, progress bar, text field and input layouts. The
 * confirmation-email field is two-way: its text watcher writes edits back into
 * viewModel.confirmationEmail. mDirtyFlags is shared with observer callbacks and, apart from its
 * initializer, is changed only inside synchronized(this).
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.sytebex.topview.R;

public class ReservationEmailFragmentBindingImpl extends ReservationEmailFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8–12 in the bindings
        // array; the tagged, bound views take slots 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_up, 8);
        sViewsWithIds.put(R.id.tv_contact_details_header, 9);
        sViewsWithIds.put(R.id.b_close, 10);
        sViewsWithIds.put(R.id.tv_complete_details_title, 11);
        sViewsWithIds.put(R.id.tv_enter_details, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Called when the user edits mboundView5: the current text is stored in
        // viewModel.confirmationEmail. That write fires the slot 5 observer, which sets bit 0x20,
        // so the same text is pushed back to the field on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationEmail.getValue()
            //         is viewModel.confirmationEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.confirmationEmail != null
            boolean viewModelConfirmationEmailJavaLangObjectNull = false;
            // viewModel.confirmationEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationEmail = null;
            // viewModel
            com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model is set yet, or its confirmationEmail LiveData is null, the edit is
            // dropped rather than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmationEmail = viewModel.getConfirmationEmail();

                viewModelConfirmationEmailJavaLangObjectNull = (viewModelConfirmationEmail) != (null);
                if (viewModelConfirmationEmailJavaLangObjectNull) {

                    viewModelConfirmationEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 13-element array, one entry per slot 0–12,
     * which the private constructor unpacks.
     */
    public ReservationEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReservationEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field slots, one for each observed LiveData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.bConfirmReservation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.tilEmail.setTag(null);
        this.tilEmailConfirmation.setTag(null);
        this.tilFirstName.setTag(null);
        this.tilLastName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone. Every section in executeBindings tests a mask
     * that includes 0x200 (for example 0x301), so all eight properties are re-read. The text
     * watcher, which only checks 0x200, is installed on this pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Also true for the all-ones initial value of mDirtyFlags, before the first bind runs.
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
     * Only id 43, the viewModel variable, is accepted; any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is assigned outside the lock. Bit 0x100 is part of every property mask (0x301
     * through 0x380), so a new or null view model refreshes all eight properties and moves each
     * observer to the new LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Returning
     * true means a bit was set and a rebind should follow; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmationEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNameVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmationEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows the same rule: only fieldId 0 marks its own bit, for
     * example slot 3 (emailError) sets 0x8, and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelConfirmationEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNameVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives while views are being
     * updated sets fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;
        java.lang.String viewModelConfirmationEmailErrorGetValue = null;
        boolean viewModelIsNameVisibleGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelCanSubmitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationEmail = null;
        com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValueNot = false;
        java.lang.String viewModelLastNameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNameVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmationEmailError = null;
        java.lang.String viewModelConfirmationEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        int viewModelIsNameVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFirstNameErrorGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x3ff covers bits 0–9, every bit that can be set outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the canSubmit bit plus the viewModel and invalidateAll bits. For
            // example, setViewModel sets 0x100, and 0x100 & 0x301 = 0x100, so this section runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    // Runs even when viewModel is null, so a null LiveData drops the old observer
                    // for slot 0 instead of leaving it on a previous model.
                    updateLiveDataRegistration(0, viewModelCanSubmit);


                    // safeUnbox turns a missing or null Boolean into false, so the confirm button
                    // is disabled until canSubmit holds true.
                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.getValue()
                        viewModelCanSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmit.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmationEmailError
                        viewModelConfirmationEmailError = viewModel.getConfirmationEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmationEmailError);


                    if (viewModelConfirmationEmailError != null) {
                        // read viewModel.confirmationEmailError.getValue()
                        viewModelConfirmationEmailErrorGetValue = viewModelConfirmationEmailError.getValue();
                    }
            }
            // A null or empty isNameVisible resolves to false, which hides both name fields with
            // View.GONE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNameVisible
                        viewModelIsNameVisible = viewModel.isNameVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsNameVisible);


                    if (viewModelIsNameVisible != null) {
                        // read viewModel.isNameVisible.getValue()
                        viewModelIsNameVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameVisible.getValue());
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsNameVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isNameVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsNameVisibleViewVISIBLEViewGONE = ((viewModelIsNameVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(3, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    updateLiveDataRegistration(4, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue1 = viewModelFirstNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmationEmail
                        viewModelConfirmationEmail = viewModel.getConfirmationEmail();
                    }
                    updateLiveDataRegistration(5, viewModelConfirmationEmail);


                    if (viewModelConfirmationEmail != null) {
                        // read viewModel.confirmationEmail.getValue()
                        viewModelConfirmationEmailGetValue = viewModelConfirmationEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    updateLiveDataRegistration(6, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
            // The negated loading value is kept separately because it drives the enabled state of
            // all four input layouts.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(7, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }


                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueNot = !viewModelIsLoadingGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // Only this button's enabled state depends on canSubmit.
            this.bConfirmReservation.setEnabled(viewModelCanSubmitGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The text comes from confirmationEmail; a null value is passed on unchanged to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelConfirmationEmailGetValue);
        }
        // The watcher is installed only on an invalidateAll pass (bit 0x200), so it is attached
        // once per full bind rather than on every text change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // The loading flag goes to the project's visibility adapter for the progress bar. The
        // inputs are disabled while loading and re-enabled when isLoading becomes false or null.
        if ((dirtyFlags & 0x380L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView7, viewModelIsLoadingGetValue);
            this.tilEmail.setEnabled(viewModelIsLoadingGetValueNot);
            this.tilEmailConfirmation.setEnabled(viewModelIsLoadingGetValueNot);
            this.tilFirstName.setEnabled(viewModelIsLoadingGetValueNot);
            this.tilLastName.setEnabled(viewModelIsLoadingGetValueNot);
        }
        // Each error string is passed as read, so a null or unset error LiveData passes null to
        // setError.
        if ((dirtyFlags & 0x308L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setError(this.tilEmail, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setError(this.tilEmailConfirmation, viewModelConfirmationEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setError(this.tilFirstName, viewModelFirstNameErrorGetValue1);
        }
        // Both name layouts always share one visibility value.
        if ((dirtyFlags & 0x304L) != 0) {

            this.tilFirstName.setVisibility(viewModelIsNameVisibleViewVISIBLEViewGONE);
            this.tilLastName.setVisibility(viewModelIsNameVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setError(this.tilLastName, viewModelLastNameErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSubmit
        flag 1 (0x2L): viewModel.confirmationEmailError
        flag 2 (0x4L): viewModel.isNameVisible
        flag 3 (0x8L): viewModel.emailError
        flag 4 (0x10L): viewModel.firstNameError
        flag 5 (0x20L): viewModel.confirmationEmail
        flag 6 (0x40L): viewModel.lastNameError
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isNameVisible.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isNameVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
