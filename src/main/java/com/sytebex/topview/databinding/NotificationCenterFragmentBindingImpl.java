/*
 * Binds a notification-center view model's five Boolean LiveData values to the visibility, enabled
 * state and text colour of the screen's views. Each LiveData change or view-model swap ORs a bit
 * into mDirtyFlags: 0x1 edit mode, 0x2 has notifications, 0x4 all selected, 0x8 has selected, 0x10
 * has selected unread, 0x20 view model, 0x40 full invalidation. requestRebind later runs
 * executeBindings, which takes the flags, reads only the LiveData the dirty bits call for, and
 * updates only the views those bits cover. Values read there also re-register the binding as an
 * observer of that LiveData, keeping the change callbacks flowing.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class NotificationCenterFragmentBindingImpl extends NotificationCenterFragmentBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 11 to 14 of the 15-slot bindings array, so mapBindings can
        // place the top bar, edit-controls container, snackbar and title views that the super
        // constructor takes from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationSnackbar, 11);
        sViewsWithIds.put(R.id.cl_top_bar, 12);
        sViewsWithIds.put(R.id.textViewMyNotifications, 13);
        sViewsWithIds.put(R.id.editControlsContainer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * mapBindings walks the inflated root and fills a 15-entry array indexed by slot, which the
     * private constructor below casts view by view.
     */
    public NotificationCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands every view to the superclass, clears the layout tags on the views it binds, then marks
     * everything dirty so the first executeBindings pass sets every view.
     */
    private NotificationCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observer slots, 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange; the casts must follow the slot order mapBindings used, or the wrong view
        // lands in a field.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so no view keeps a layout-only tag
        // once bound.
        this.imageViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewNotifications.setTag(null);
        this.textViewCancel.setTag(null);
        this.textViewDelete.setTag(null);
        this.textViewDeselectAll.setTag(null);
        this.textViewEdit.setTag(null);
        this.textViewMarkAsRead.setTag(null);
        this.textViewNoNotifications.setTag(null);
        this.textViewSelectAll.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Without this the flags would stay at the field's all-ones start value until something
        // changed, rather than the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x40, a bit included in every mask executeBindings tests, so the
     * next pass recomputes every view whatever else was pending.
     */
    @Override
    public void invalidateAll() {
        // Synchronised because LiveData callbacks and executeBindings also read and write
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones value held before
     * the constructor resets it.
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
     * Routes a variable by its numeric id; only id 43 is accepted, and it sets the view model, so
     * any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x20, which every mask in executeBindings contains, so all
     * views are recomputed from the new model; passing null makes every LiveData read give null,
     * which safeUnbox turns into false.
     */
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same id setVariable accepts, so observers of this binding
        // see the new model.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Dispatches a change from observer slot localFieldId to the handler for that LiveData; the
     * slot numbers match the first argument of each updateLiveDataRegistration call, so slot 3
     * reaches onChangeViewModelHasSelectedNotifications.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNotifications((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllNotificationsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasSelectedNotifications((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasSelectedUnreadNotifications((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 4 reports no change, so nothing is marked dirty and no rebind
        // follows.
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks bit 0x1 and returns true; the
     * caller uses that result to decide on a rebind.
     */
    private boolean onChangeViewModelIsInEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInEditMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a value change of hasNotifications; any other fieldId is ignored.
     */
    private boolean onChangeViewModelHasNotifications(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNotifications, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a value change of allNotificationsSelected; any other fieldId is ignored.
     */
    private boolean onChangeViewModelAllNotificationsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllNotificationsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8 for a value change of hasSelectedNotifications; any other fieldId is ignored.
     */
    private boolean onChangeViewModelHasSelectedNotifications(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelectedNotifications, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 for a value change of hasSelectedUnreadNotifications; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelHasSelectedUnreadNotifications(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelectedUnreadNotifications, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes only the views whose inputs are dirty. Low bits name changed inputs, and bits
     * from 0x80 up are set locally to record which branch a value took, so a later step knows
     * whether it needs a value read only on that branch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes the field under the lock, so a change arriving during this
        // pass sets a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetIsInEditModeGetValue3 = false;
        int viewModelGetIsInEditModeGetValue3ViewGONEViewVISIBLE = 0;
        int viewModelHasSelectedUnreadNotificationsGetValue10TextViewMarkAsReadAndroidColorBlackNewDesignTextViewMarkAsReadAndroidColorBlackNewDesign35Op = 0;
        int viewModelHasSelectedNotificationsGetValue7TextViewDeleteAndroidColorVividBurgundy = 0;
        boolean viewModelHasSelectedNotificationsGetValue7 = false;
        boolean viewModelHasSelectedUnreadNotificationsGetValue10 = false;
        int viewModelHasNotificationsGetValue5ViewGONEViewVISIBLE = 0;
        int viewModelHasNotificationsGetValue5ViewVISIBLEViewGONE = 0;
        boolean viewModelAllNotificationsSelectedGetValue13 = false;
        boolean notViewModelAllNotificationsSelectedGetValue13 = false;
        boolean viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13 = false;
        boolean viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13 = false;
        int viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13ViewVISIBLEViewGONE = 0;
        int viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13ViewVISIBLEViewGONE = 0;
        boolean viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5 = false;
        int viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasNotifications = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedNotifications = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.sytebex.topview.features.notificationCenter.viewModel.NotificationCenterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInEditMode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllNotificationsSelected = null;
        boolean viewModelHasNotificationsGetValue5 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedUnreadNotifications = null;

        // 0x7f covers all seven input bits; with none set, no LiveData is read in this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x67 is edit mode, hasNotifications, allSelected, view model or full refresh: every
            // input whose views depend on edit mode.
            if ((dirtyFlags & 0x67L) != 0) {
                    // read viewModel.isInEditMode
                    viewModelIsInEditMode = (viewModel != null) ? viewModel.isInEditMode() : null;
                    // Re-registers slot 0 on whichever LiveData the current view model returns, so
                    // a new view model's edit-mode changes reach onChangeViewModelIsInEditMode.
                    updateLiveDataRegistration(0, viewModelIsInEditMode);
                    // read viewModel.isInEditMode.getValue()
                    viewModelGetIsInEditModeGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInEditMode != null ? viewModelIsInEditMode.getValue() : null);
                // Records the edit-mode branch for the select-all pair; 0x4004000 on true later
                // triggers reading allNotificationsSelected, which is needed only in edit mode.
                if((dirtyFlags & 0x65L) != 0) {
                    if(viewModelGetIsInEditModeGetValue3) {
                            dirtyFlags |= 0x4004000L;
                    }
                    else {
                            dirtyFlags |= 0x2002000L;
                    }
                }
                // For the cancel button's inputs, 0x40000 on true later triggers reading
                // hasNotifications, even when only edit mode changed and the 0x62 block below is
                // skipped.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelGetIsInEditModeGetValue3) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelGetIsInEditModeGetValue3) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // Back arrow and edit button hide in edit mode: true gives GONE, false or null
                // gives VISIBLE.
                if((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.isInEditMode.getValue() ? View.GONE : View.VISIBLE
                        viewModelGetIsInEditModeGetValue3ViewGONEViewVISIBLE = (viewModelGetIsInEditModeGetValue3) ? View.GONE : View.VISIBLE;
                }
            }
            // Runs when hasNotifications, the view model or full refresh is dirty; a null value
            // unboxes to false, which hides the list and shows the empty-state text.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.hasNotifications
                    viewModelHasNotifications = (viewModel != null) ? viewModel.getHasNotifications() : null;
                    updateLiveDataRegistration(1, viewModelHasNotifications);

                    // read viewModel.hasNotifications.getValue()
                    viewModelHasNotificationsGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNotifications != null ? viewModelHasNotifications.getValue() : null);


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasNotificationsGetValue5) {
                            dirtyFlags |= 0x10400L;
                    }
                    else {
                            dirtyFlags |= 0x8200L;
                    }
                }


                    // read viewModel.hasNotifications.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasNotificationsGetValue5ViewGONEViewVISIBLE = ((viewModelHasNotificationsGetValue5) ? View.GONE : View.VISIBLE);
                    // read viewModel.hasNotifications.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasNotificationsGetValue5ViewVISIBLEViewGONE = ((viewModelHasNotificationsGetValue5) ? View.VISIBLE : View.GONE);
            }
            // Runs when hasSelectedNotifications, the view model or full refresh is dirty, and
            // picks the delete label's colour resource from the unboxed value.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.hasSelectedNotifications
                    viewModelHasSelectedNotifications = (viewModel != null) ? viewModel.getHasSelectedNotifications() : null;
                    updateLiveDataRegistration(3, viewModelHasSelectedNotifications);

                    // read viewModel.hasSelectedNotifications.getValue()
                    viewModelHasSelectedNotificationsGetValue7 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedNotifications != null ? viewModelHasSelectedNotifications.getValue() : null);


                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHasSelectedNotificationsGetValue7) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasSelectedNotifications.getValue() ? @color/vivid_burgundy : @color/black_new_design_35_op
                    viewModelHasSelectedNotificationsGetValue7TextViewDeleteAndroidColorVividBurgundy = ((viewModelHasSelectedNotificationsGetValue7) ? getColorFromResource(textViewDelete, R.color.vivid_burgundy) : getColorFromResource(textViewDelete, R.color.black_new_design_35_op));
            }
            // Same pattern for the mark-as-read label: the unboxed value picks its colour and,
            // further down, its enabled state.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.hasSelectedUnreadNotifications
                    viewModelHasSelectedUnreadNotifications = (viewModel != null) ? viewModel.getHasSelectedUnreadNotifications() : null;
                    updateLiveDataRegistration(4, viewModelHasSelectedUnreadNotifications);

                    // read viewModel.hasSelectedUnreadNotifications.getValue()
                    viewModelHasSelectedUnreadNotificationsGetValue10 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedUnreadNotifications != null ? viewModelHasSelectedUnreadNotifications.getValue() : null);


                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelHasSelectedUnreadNotificationsGetValue10) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.hasSelectedUnreadNotifications.getValue() ? @color/black_new_design : @color/black_new_design_35_op
                    viewModelHasSelectedUnreadNotificationsGetValue10TextViewMarkAsReadAndroidColorBlackNewDesignTextViewMarkAsReadAndroidColorBlackNewDesign35Op = ((viewModelHasSelectedUnreadNotificationsGetValue10) ? getColorFromResource(textViewMarkAsRead, R.color.black_new_design) : getColorFromResource(textViewMarkAsRead, R.color.black_new_design_35_op));
            }
        }
        // Set only when edit mode is true under mask 0x63, so the cancel button's value below has
        // a current hasNotifications even if only the edit-mode bit was dirty.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.hasNotifications
                viewModelHasNotifications = (viewModel != null) ? viewModel.getHasNotifications() : null;
                updateLiveDataRegistration(1, viewModelHasNotifications);

                // read viewModel.hasNotifications.getValue()
                viewModelHasNotificationsGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasNotifications != null ? viewModelHasNotifications.getValue() : null);


            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelHasNotificationsGetValue5) {
                        dirtyFlags |= 0x10400L;
                }
                else {
                        dirtyFlags |= 0x8200L;
                }
            }
        }
        // Reads allNotificationsSelected only when edit mode was true under mask 0x65; outside
        // edit mode its value does not affect the select-all pair, so it is left unread.
        if ((dirtyFlags & 0x4004000L) != 0) {

                // read viewModel.allNotificationsSelected
                viewModelAllNotificationsSelected = (viewModel != null) ? viewModel.getAllNotificationsSelected() : null;
                updateLiveDataRegistration(2, viewModelAllNotificationsSelected);

                // read viewModel.allNotificationsSelected.getValue()
                viewModelAllNotificationsSelectedGetValue13 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllNotificationsSelected != null ? viewModelAllNotificationsSelected.getValue() : null);

            // The negation is computed only on the edit-mode-true branch, the one place it is
            // used.
            if ((dirtyFlags & 0x4000L) != 0) {

                    // read !viewModel.allNotificationsSelected.getValue()
                    notViewModelAllNotificationsSelectedGetValue13 = !viewModelAllNotificationsSelectedGetValue13;
            }
        }

        // Example: edit mode true and allSelected false gives select-all VISIBLE and deselect-all
        // GONE; edit mode false makes both false, so both are GONE whatever allSelected holds.
        if ((dirtyFlags & 0x65L) != 0) {

                // read viewModel.isInEditMode.getValue() ? !viewModel.allNotificationsSelected.getValue() : false
                viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13 = ((viewModelGetIsInEditModeGetValue3) ? notViewModelAllNotificationsSelectedGetValue13 : false);
                // read viewModel.isInEditMode.getValue() ? viewModel.allNotificationsSelected.getValue() : false
                viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13 = ((viewModelGetIsInEditModeGetValue3) ? viewModelAllNotificationsSelectedGetValue13 : false);
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewModel.isInEditMode.getValue() ? !viewModel.allNotificationsSelected.getValue() : false ? View.VISIBLE : View.GONE
                viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13ViewVISIBLEViewGONE = ((viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13) ? View.VISIBLE : View.GONE);
                // read viewModel.isInEditMode.getValue() ? viewModel.allNotificationsSelected.getValue() : false ? View.VISIBLE : View.GONE
                viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13ViewVISIBLEViewGONE = ((viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13) ? View.VISIBLE : View.GONE);
        }
        // Cancel shows only in edit mode with notifications present: edit true and
        // hasNotifications false still gives GONE.
        if ((dirtyFlags & 0x63L) != 0) {

                // read viewModel.isInEditMode.getValue() ? viewModel.hasNotifications.getValue() : false
                viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5 = ((viewModelGetIsInEditModeGetValue3) ? (viewModelHasNotificationsGetValue5) : false);
            if((dirtyFlags & 0x63L) != 0) {
                if(viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.isInEditMode.getValue() ? viewModel.hasNotifications.getValue() : false ? View.VISIBLE : View.GONE
                viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5ViewVISIBLEViewGONE = ((viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5) ? View.VISIBLE : View.GONE);
        }

        // Each setter block below is guarded by the same mask as the value it applies, so a view
        // is written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.imageViewBack.setVisibility(viewModelGetIsInEditModeGetValue3ViewGONEViewVISIBLE);
            this.textViewEdit.setVisibility(viewModelGetIsInEditModeGetValue3ViewGONEViewVISIBLE);
        }
        // The edit button is enabled exactly when notifications exist, and the list and
        // empty-state text take opposite visibilities from the same Boolean.
        if ((dirtyFlags & 0x62L) != 0) {

            this.recyclerViewNotifications.setVisibility(viewModelHasNotificationsGetValue5ViewVISIBLEViewGONE);
            this.textViewEdit.setEnabled(viewModelHasNotificationsGetValue5);
            this.textViewNoNotifications.setVisibility(viewModelHasNotificationsGetValue5ViewGONEViewVISIBLE);
        }
        // Uses mask 0x63 because the cancel value depends on both edit mode and hasNotifications.
        if ((dirtyFlags & 0x63L) != 0) {

            this.textViewCancel.setVisibility(viewModelGetIsInEditModeGetValue3ViewModelHasNotificationsGetValue5ViewVISIBLEViewGONE);
        }
        // Applies the colour resolved in the 0x68 block; the delete label's enabled state is not
        // bound here, only its colour.
        if ((dirtyFlags & 0x68L) != 0) {

            this.textViewDelete.setTextColor(viewModelHasSelectedNotificationsGetValue7TextViewDeleteAndroidColorVividBurgundy);
        }
        // Both labels share mask 0x65, so they are always written together and at most one of them
        // is VISIBLE.
        if ((dirtyFlags & 0x65L) != 0) {

            this.textViewDeselectAll.setVisibility(viewModelGetIsInEditModeGetValue3ViewModelAllNotificationsSelectedGetValue13ViewVISIBLEViewGONE);
            this.textViewSelectAll.setVisibility(viewModelGetIsInEditModeGetValue3NotViewModelAllNotificationsSelectedGetValue13ViewVISIBLEViewGONE);
        }
        // The mark-as-read label's colour and enabled state both follow
        // hasSelectedUnreadNotifications, so a null value greys it out and disables it.
        if ((dirtyFlags & 0x70L) != 0) {

            this.textViewMarkAsRead.setTextColor(viewModelHasSelectedUnreadNotificationsGetValue10TextViewMarkAsReadAndroidColorBlackNewDesignTextViewMarkAsReadAndroidColorBlackNewDesign35Op);
            this.textViewMarkAsRead.setEnabled(viewModelHasSelectedUnreadNotificationsGetValue10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
