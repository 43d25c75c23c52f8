/*
 * Keeps the start-date screen's progress bar and confirm button in step with two LiveData values
 * of the view model. setViewModel stores the model and marks it dirty. executeBindings then
 * registers the loading flag as local field 0 and the picked day as local field 1, so later
 * changes come back through onFieldChange, which sets the matching dirty bit and leads to another
 * executeBindings. The dirty bits are 0x1 for loading, 0x2 for the picked day, 0x4 for the view
 * model and 0x8 for a full invalidation.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Confirm is enabled once a start day is picked and no update runs; the progress shows while it does.
 */
public class StartDateCalendarFragmentBindingImpl extends StartDateCalendarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are listed here; the root, the progress bar and the
        // confirm button get slots 0, 1 and 2 from layout tags.
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.startDateCalendarView, 4);
        sViewsWithIds.put(R.id.tvSkip, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public StartDateCalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StartDateCalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two LiveData registrations in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these expression views.
        this.confirmStartDate.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; executeBindings reads every current value
                // whichever bit is set.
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
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit, notifies observers of variable id 43, then schedules a rebind
            // so the views follow the new model and its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only the two registered LiveData ids with a whole-object change; anything else
        // returns false and leaves the flags alone. Example: a change to the picked day arrives as
        // id 1 and sets bit 0x2.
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
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel viewModel = mViewModel;
        // A null model yields null LiveData, and registering null drops any earlier observer for
        // that slot. LiveData is only observed once the binding has a lifecycle owner.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
        updateLiveDataRegistration(0, viewModelIsLoading);
        java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
        androidx.lifecycle.LiveData<com.kizitonwose.calendar.core.CalendarDay> viewModelSelectedStartDate = viewModel != null ? viewModel.getSelectedStartDate() : null;
        updateLiveDataRegistration(1, viewModelSelectedStartDate);
        com.kizitonwose.calendar.core.CalendarDay viewModelSelectedStartDateValue = viewModelSelectedStartDate != null ? viewModelSelectedStartDate.getValue() : null;
        // batch finished
        this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // safeUnbox turns a null loading flag into false. Example: with a day picked and loading
        // null, the button is enabled and the progress bar is gone; while loading is true, the
        // button stays disabled even with a day picked.
        this.confirmStartDate.setEnabled(viewModelSelectedStartDateValue != null && !safeUnbox(viewModelIsLoadingValue));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
