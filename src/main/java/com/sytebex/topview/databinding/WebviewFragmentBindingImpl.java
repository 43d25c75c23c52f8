/*
 * Binds a web view screen to a WebViewViewModel so its hasConnectionError LiveData toggles three
 * views. An offline image and a text view receive the flag itself, and the WebView receives its
 * negation. setViewModel and the LiveData callback in slot 0 set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits under the instance lock; when any bit is
 * set, it re-reads the LiveData and updates all three views.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;
import com.sytebex.topview.features.webView.viewmodel.WebViewViewModel;

public class WebviewFragmentBindingImpl extends WebviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The progress bar has an id but no bound expression, so it is mapped to fixed index 4,
        // after the root and bound views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indeterminateBar, 4);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public WebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData observer slots; only slot 0, hasConnectionError, is
        // used. The views are passed in the parent's parameter order, not array order.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.ivCloudOff.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.webviewContainer.setTag(null);
        this.webviewView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside mask 0x7, so the first pass
                // binds every view.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only id accepted and routes to setViewModel, matching the id setViewModel
        // notifies. Other ids return false.
        if (43 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit 0x2 so the next pass fetches hasConnectionError from the
            // new model and moves the slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasConnectionError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasConnectionError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasConnectionError, int fieldId) {
        // fieldId 0 is the only change that sets 0x1; anything else returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a change arriving during this pass queue a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.webView.viewmodel.WebViewViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasConnectionError = null;
        java.lang.Boolean viewModelHasConnectionErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionError = false;
        boolean webviewViewViewModelHasConnectionErrorNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionErrorNot = false;

        // 0x7 covers all three flags, so any single change re-reads the LiveData and rebinds all
        // three views together.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.hasConnectionError
                viewModelHasConnectionError = null;
            if (viewModel != null) {
                // read viewModel.hasConnectionError
                viewModelHasConnectionError = viewModel.getHasConnectionError();
            }
            // With a null view model this registers null and drops any earlier observer. The value
            // then stays null and safeUnbox yields false.
            updateLiveDataRegistration(0, viewModelHasConnectionError);


            if (viewModelHasConnectionError != null) {
                // read viewModel.hasConnectionError.getValue()
                viewModelHasConnectionErrorGetValue = viewModelHasConnectionError.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConnectionError.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasConnectionErrorGetValue);


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConnectionError.getValue())
            webviewViewViewModelHasConnectionErrorNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionError;


            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConnectionError.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionErrorNot = androidx.databinding.ViewDataBinding.safeUnbox(webviewViewViewModelHasConnectionErrorNot);
        }
        // Example: a value of true passes true to the image and text and false to the WebView. A
        // null value or a null view model passes false, false and true.
        if ((dirtyFlags & 0x7L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.ivCloudOff, androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionError);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionError);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.webviewView, androidxDatabindingViewDataBindingSafeUnboxViewModelHasConnectionErrorNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasConnectionError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
