/*
 * Binds a tours list screen layout to a ToursViewModel. The view model's topMarginOffset LiveData
 * drives a negative offset on the top bar, and its order LiveData supplies the package name text
 * and a calendar or clock icon. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the instance lock,
 * then refreshes just the views whose bits are set. LiveData observers sit in two slots, 0 for
 * topMarginOffset and 1 for order, and onFieldChange maps them back to flags 0x1 and 0x2.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel;

public class ToursListFragmentBindingImpl extends ToursListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expression are listed here so mapBindings stores them
        // at fixed indices 4 to 8, after the root and bound views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_up, 4);
        sViewsWithIds.put(R.id.rv_tours_category, 5);
        sViewsWithIds.put(R.id.rv_tours, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToursListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 views: the root, the three
        // bound views and the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToursListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of LiveData observer slots, matching slots 0 and 1 passed to
        // updateLiveDataRegistration. The mapped views are handed to the parent in its own
        // parameter order, which differs from their array order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.bEditStartDate.setTag(null);
        this.clTopBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPackageName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-invalidate bit so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass because every mask tested in executeBindings (0xd,
                // 0xe, 0xf) includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged. Any other id returns false and changes nothing.
        if (43 == variableId) {
            setViewModel((ToursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ToursViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so swapping the view model re-reads both
            // LiveData values and moves both observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 is
        // topMarginOffset and slot 1 is order. Unknown slots mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopMarginOffset((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopMarginOffset(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTopMarginOffset, int fieldId) {
        // Only fieldId 0 dirties the binding; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderPackageName = null;
        com.sytebex.topview.features.tours.viewmodel.ToursViewModel viewModel = mViewModel;
        boolean viewModelOrderActivationDateNull = false;
        java.lang.Object viewModelOrderActivationDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTopMarginOffset = null;
        java.lang.Integer viewModelTopMarginOffsetGetValue = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order> viewModelOrder = null;
        com.sytebex.topview.model.brcp.Order viewModelOrderGetValue = null;
        android.graphics.drawable.Drawable bEditStartDateAndroidModelsGetValueActivationDateBEditStartDateAndroidDrawableIcCalendarBEditStartDateAndroidDrawableIcClock = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopMarginOffsetGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.topMarginOffset
                viewModelTopMarginOffset = null;
            // 0xd covers topMarginOffset, the view model and full invalidate. A change to order
            // alone (0x2) skips this block and leaves the top bar offset untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topMarginOffset
                    viewModelTopMarginOffset = viewModel.getTopMarginOffset();
                }
                // With a null view model this registers null and drops any earlier observer in
                // slot 0. safeUnbox then turns the null value into 0, so the top bar gets offset
                // 0.
                updateLiveDataRegistration(0, viewModelTopMarginOffset);


                if (viewModelTopMarginOffset != null) {
                    // read viewModel.topMarginOffset.getValue()
                    viewModelTopMarginOffsetGetValue = viewModelTopMarginOffset.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topMarginOffset.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopMarginOffsetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopMarginOffsetGetValue);
            }
            // Runs on an order change, a view model swap or a full invalidate. For example, an
            // order update sets only 0x2: 0x2 & 0xd is 0 while 0x2 & 0xe is 0x2, so only this
            // block and the icon and text update below run.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.order
                    viewModelOrder = null;

                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.getOrder();
                }
                updateLiveDataRegistration(1, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelOrderGetValue = viewModelOrder.getValue();
                }


                // With no view model, no order LiveData or no current order, the package name
                // stays null and the activation date stays null. A null activation date selects
                // the calendar icon.
                if (viewModelOrderGetValue != null) {
                    // read viewModel.order.getValue().getPackageName()
                    viewModelOrderPackageName = viewModelOrderGetValue.getPackageName();
                    // read viewModel.order.getValue().getActivationDate()
                    viewModelOrderActivationDate = viewModelOrderGetValue.getActivationDate();
                }


                // read viewModel.order.getValue().getActivationDate() == null
                viewModelOrderActivationDateNull = viewModelOrderActivationDate == null;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelOrderActivationDateNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.order.getValue().getActivationDate() == null ? @drawable/ic_calendar : @drawable/ic_clock
                    bEditStartDateAndroidModelsGetValueActivationDateBEditStartDateAndroidDrawableIcCalendarBEditStartDateAndroidDrawableIcClock = viewModelOrderActivationDateNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bEditStartDate.getContext(), R.drawable.ic_calendar) : androidx.appcompat.content.res.AppCompatResources.getDrawable(bEditStartDate.getContext(), R.drawable.ic_clock);
            }
        }
        // The icon and text share the mask of the order read, so both always reflect the same
        // order value. A null activation date shows ic_calendar and any other value shows
        // ic_clock, both loaded with the icon view's own context.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bEditStartDate, bEditStartDateAndroidModelsGetValueActivationDateBEditStartDateAndroidDrawableIcCalendarBEditStartDateAndroidDrawableIcClock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, viewModelOrderPackageName);
        }
        // Uses the unboxed offset computed above; this block runs exactly when that value was
        // recomputed, because both use mask 0xd.
        if ((dirtyFlags & 0xdL) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setNegativeOffset(this.clTopBar, androidxDatabindingViewDataBindingSafeUnboxViewModelTopMarginOffsetGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topMarginOffset
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.order.getValue().getActivationDate() == null ? @drawable/ic_calendar : @drawable/ic_clock
        flag 5 (0x20L): viewModel.order.getValue().getActivationDate() == null ? @drawable/ic_calendar : @drawable/ic_clock
    flag mapping end*/
}
