/*
 * Binds a reservation calendar details screen to a ReservationCalendarDetailsViewModel. It
 * observes eight Boolean LiveData values from that view model and sets visibility, text, colours,
 * enabled state, layout weights and sizes on about twenty views. setViewModel or a LiveData change
 * sets a source bit in mDirtyFlags under synchronized(this) and asks for a rebind. executeBindings
 * later takes and clears those bits, then reads only the LiveData the dirty groups need. As it
 * makes decisions it adds branch bits to its local copy, and finally applies only the view updates
 * whose masks overlap. A null view model or null LiveData value turns every flag into false.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sytebex.topview.R;

/**
 * Holds the view references that the superclass does not expose and all binding logic; fields from
 * the superclass are reached through this.
 */
public class ReservationsCalendarDetailsFragmentBindingImpl extends ReservationsCalendarDetailsFragmentBinding  {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18–24 of the bindings array; these views carry ids but no bound
        // expressions, so they are found by id and handed to the superclass untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
        sViewsWithIds.put(R.id.tv_please_review, 20);
        sViewsWithIds.put(R.id.tv_explanation, 21);
        sViewsWithIds.put(R.id.rv_conflicts, 22);
        sViewsWithIds.put(R.id.cl_reservations, 23);
        sViewsWithIds.put(R.id.issueSubtitleBarrier, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView tvDateMode;
    /**
     * tvDateMode (slot 12) and this card (slot 9) are bound here but are not passed to the
     * superclass constructor, so this class keeps its own references. The dirty mask below starts
     * with every bit set so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x200.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cvTicketsOrders;
    // bits 0-7: view model LiveData fields, bit 8: viewModel, bit 9: invalidateAll; higher bits track evaluated branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 25-slot array (indices 0–24): slots 0–17 come
     * from tagged views, 18–24 from sViewsWithIds.
     */
    public ReservationsCalendarDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ReservationsCalendarDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, matching local field ids 0–7 in
        // onFieldChange; the casts must stay in the superclass constructor's parameter order with
        // slot numbers that match the layout.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so it doesn't
        // remain on the live view.
        this.clConflictWarning.setTag(null);
        this.confirmStartDate.setTag(null);
        this.contentContainer.setTag(null);
        this.cvDate.setTag(null);
        this.ivWarning.setTag(null);
        this.llRoot.setTag(null);
        this.loadingContainer.setTag(null);
        this.tvDateMode = (android.widget.TextView) bindings[12];
        this.tvDateMode.setTag(null);
        this.cvTicketsOrders = (androidx.cardview.widget.CardView) bindings[9];
        this.cvTicketsOrders.setTag(null);
        this.rvTicketsOrders.setTag(null);
        this.startDateCalendarView.setTag(null);
        this.tvDate.setTag(null);
        this.tvIssue.setTag(null);
        this.tvReservationTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.vContainer.setTag(null);
        this.vSeparator.setTag(null);
        this.vTitleCenterer.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees bit 9 and
        // sets every view, including the one-time calendar layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 is part of every mask tested in executeBindings,
                // so all groups are re-evaluated and any pending LiveData bits become redundant.
                // The lock matters because LiveData callbacks and setViewModel also write this
                // field.
                mDirtyFlags = 0x200L;
        }
        // Asks the base class to schedule executeBindings; nothing is applied to views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only source bits 0–9 ever reach mDirtyFlags; branch bits live only in
            // executeBindings' local copy, so after a completed pass this returns false until the
            // next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the variable id this binding also passes to notifyPropertyChanged for the view
        // model; any other id returns false and stores nothing.
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel ViewModel) {
        // Null is accepted: the next pass then gets null LiveData for every slot, clears their
        // observers, and safeUnbox makes every flag false, so for example the loading container
        // shows and the content container is gone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every group mask, so a new view model re-evaluates every group except
            // the one-time calendar layout (bit 9 only).
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change listeners on this binding that the view model variable changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // isOrderActivatedMode, 1 conflictWarningActive, 2 hasSelectedDate, 3
        // noInternetConnection, 4 isPreferredActivationMode, 5 isDataLoaded, 6 isActionRequired, 7
        // isDateMode; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOrderActivatedMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConflictWarningActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelectedDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNoInternetConnection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPreferredActivationMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDataLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsActionRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDateMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderActivatedMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOrderActivatedMode, int fieldId) {
        // Each handler marks bit 1 << slot only for fieldId 0 and returns true to report the
        // binding dirty; any other fieldId returns false. Slot 0 sets 0x1, read by every mask that
        // includes 0x301.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConflictWarningActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConflictWarningActive, int fieldId) {
        // Slot 1 sets 0x2, which re-runs the conflict warning group (mask 0x302).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelectedDate, int fieldId) {
        // Slot 2 sets 0x4, which re-runs the confirm button's enabled state (mask 0x304).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoInternetConnection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoInternetConnection, int fieldId) {
        // Slot 3 sets 0x8, which affects the issue text and icon (0x348) and the subtitle (0x3c8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreferredActivationMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPreferredActivationMode, int fieldId) {
        // Slot 4 sets 0x10, which affects tvDate visibility (0x391) and tvDateMode colour (0x390).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataLoaded, int fieldId) {
        // Slot 5 sets 0x20, which swaps the content and loading containers (0x320).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionRequired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionRequired, int fieldId) {
        // Slot 6 sets 0x40, which affects the issue text, icon and visibility and the subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDateMode, int fieldId) {
        // Slot 7 sets 0x80, which drives the date-mode weights and visibilities (0x380) and feeds
        // several combined flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so branch bits added during the pass never leak back into
        // mDirtyFlags.
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change arriving while views are
        // updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass uses one consistent view model even if
        // setViewModel runs meanwhile.
        com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel viewModel = mViewModel;
        // Every derived value starts at false, 0 or null; a value is only applied to views when
        // its own mask is dirty, so a skipped group leaves its view alone.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOrderActivatedMode = null;
        java.lang.Boolean viewModelIsOrderActivatedModeGetValue = null;
        boolean safeUnboxViewModelIsOrderActivatedModeGetValue = false;
        int viewModelIsOrderActivatedModeTvDateColor = 0;
        boolean notViewModelIsOrderActivatedMode = false;
        boolean safeUnboxViewModelConflictWarningActiveGetValue = false;
        boolean notViewModelConflictWarningActive = false;
        float confirmStartDateAndroidDimenButton_size_37ConfirmStartDateAndroidDimenButton_size_45 = 0f;
        boolean viewModelHasSelectedDateGetValueBoolean = false;
        boolean safeUnboxViewModelIsPreferredActivationModeGetValue = false;
        int viewModelIsDataLoadedViewVISIBLEViewGONE = 0;
        int viewModelIsDataLoadedViewGONEViewVISIBLE = 0;
        boolean viewModelIsActionRequiredGetValueBoolean = false;
        boolean notViewModelIsActionRequired = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDateMode = null;
        java.lang.Boolean viewModelIsDateModeGetValue = null;
        boolean safeUnboxViewModelIsDateModeGetValue = false;
        boolean notViewModelIsDateMode = false;
        int cvTicketsOrdersWeight = 0;
        int cvDateWeight = 0;
        boolean safeUnboxNotViewModelIsDateMode = false;
        // First phase: for each dirty source, read its LiveData, re-register its observer, and
        // record which later branches are needed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 = slot 0 + view model + invalidate-all.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOrderActivatedMode()
                        viewModelIsOrderActivatedMode = viewModel.isOrderActivatedMode();
                    }
                    // Replaces the observer in slot 0 with one on the current LiveData; with null,
                    // the slot is left without an observer.
                    updateLiveDataRegistration(0, viewModelIsOrderActivatedMode);

                    if (viewModelIsOrderActivatedMode != null) {
                        viewModelIsOrderActivatedModeGetValue = viewModelIsOrderActivatedMode.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderActivatedMode().getValue())
                    safeUnboxViewModelIsOrderActivatedModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderActivatedModeGetValue);
                // True adds 0x8000 so only the expiration text is built later; false adds 0x4000
                // so only the preferred date range is read. tvDate turns grey_70 and unclickable
                // when order-activated, blue_new_design and clickable otherwise.
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewModelIsOrderActivatedModeGetValue) {
                            dirtyFlags |= 0x808000L;
                    }
                    else {
                            dirtyFlags |= 0x404000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderActivatedMode().getValue()) ? @color/grey_70 : @color/blue_new_design
                    viewModelIsOrderActivatedModeTvDateColor = safeUnboxViewModelIsOrderActivatedModeGetValue ? getColorFromResource(tvDate, R.color.grey_70) : getColorFromResource(tvDate, R.color.blue_new_design);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderActivatedMode().getValue())
                    notViewModelIsOrderActivatedMode = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelIsOrderActivatedModeGetValue));
            }
            // Conflict warning on: clConflictWarning is shown, the calendar hidden, and the
            // confirm button height uses button_size_45; off reverses both and uses
            // button_size_37.
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConflictWarningActive = null;
                    if (viewModel != null) {
                        // read viewModel.getConflictWarningActive()
                        viewModelConflictWarningActive = viewModel.getConflictWarningActive();
                    }
                    updateLiveDataRegistration(1, viewModelConflictWarningActive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getConflictWarningActive().getValue())
                    safeUnboxViewModelConflictWarningActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConflictWarningActive != null ? viewModelConflictWarningActive.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(safeUnboxViewModelConflictWarningActiveGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getConflictWarningActive().getValue()) ? @dimen/button_size_45 : @dimen/button_size_37
                    confirmStartDateAndroidDimenButton_size_37ConfirmStartDateAndroidDimenButton_size_45 = confirmStartDate.getResources().getDimension(safeUnboxViewModelConflictWarningActiveGetValue ? R.dimen.button_size_45 : R.dimen.button_size_37);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getConflictWarningActive().getValue())
                    notViewModelConflictWarningActive = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelConflictWarningActiveGetValue));
            }
            // The confirm button is enabled exactly when a date has been selected; null counts as
            // not selected.
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedDate = null;
                    if (viewModel != null) {
                        // read viewModel.getHasSelectedDate()
                        viewModelHasSelectedDate = viewModel.getHasSelectedDate();
                    }
                    updateLiveDataRegistration(2, viewModelHasSelectedDate);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSelectedDate().getValue())
                    viewModelHasSelectedDateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedDate != null ? viewModelHasSelectedDate.getValue() : null);
            }
            // Mask 0x391 includes the order-activated and date-mode bits too, because tvDate
            // visibility combines all three flags.
            if ((dirtyFlags & 0x391L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPreferredActivationMode = null;
                    if (viewModel != null) {
                        // read viewModel.isPreferredActivationMode()
                        viewModelIsPreferredActivationMode = viewModel.isPreferredActivationMode();
                    }
                    updateLiveDataRegistration(4, viewModelIsPreferredActivationMode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPreferredActivationMode().getValue())
                    safeUnboxViewModelIsPreferredActivationModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreferredActivationMode != null ? viewModelIsPreferredActivationMode.getValue() : null);
                // Preferred false adds 0x100000, which later forces a read of isOrderActivatedMode
                // to finish the OR; preferred true already decides the OR, so no second read is
                // requested.
                if((dirtyFlags & 0x391L) != 0) {
                    if(safeUnboxViewModelIsPreferredActivationModeGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Loaded: contentContainer VISIBLE and loadingContainer GONE; not loaded or null: the
            // reverse.
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataLoaded = null;
                    if (viewModel != null) {
                        // read viewModel.isDataLoaded()
                        viewModelIsDataLoaded = viewModel.isDataLoaded();
                    }
                    updateLiveDataRegistration(5, viewModelIsDataLoaded);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoaded().getValue())
                    boolean safeUnboxViewModelIsDataLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataLoaded != null ? viewModelIsDataLoaded.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(safeUnboxViewModelIsDataLoadedGetValue) {
                            dirtyFlags |= 0x200000400L;
                    }
                    else {
                            dirtyFlags |= 0x100000400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoaded().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDataLoadedViewVISIBLEViewGONE = safeUnboxViewModelIsDataLoadedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoaded().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsDataLoadedViewGONEViewVISIBLE = safeUnboxViewModelIsDataLoadedGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Read whenever action-required, date-mode or no-internet changes, because three
            // combined values below depend on it.
            if ((dirtyFlags & 0x3c8L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionRequired = null;
                    if (viewModel != null) {
                        // read viewModel.isActionRequired()
                        viewModelIsActionRequired = viewModel.isActionRequired();
                    }
                    updateLiveDataRegistration(6, viewModelIsActionRequired);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActionRequired().getValue())
                    viewModelIsActionRequiredGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionRequired != null ? viewModelIsActionRequired.getValue() : null);
                // Under the issue text/icon mask, true adds 0x2000000000 so the no-internet flag
                // is read to choose between the two messages.
                if((dirtyFlags & 0x348L) != 0) {
                    if(viewModelIsActionRequiredGetValueBoolean) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Under the warning-visibility mask, true adds 0x20000000000 so date mode is read;
                // when false the result is false without it.
                if((dirtyFlags & 0x3c0L) != 0) {
                    if(viewModelIsActionRequiredGetValueBoolean) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActionRequired().getValue())
                    notViewModelIsActionRequired = !viewModelIsActionRequiredGetValueBoolean;
                // Not action-required adds 0x2000 so the no-internet flag is read for the
                // subtitle; otherwise the subtitle stays hidden without it.
                if((dirtyFlags & 0x3c8L) != 0) {
                    if(notViewModelIsActionRequired) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Date mode is read here only when date mode or preferred changed; other groups
            // needing it request it through branch bits further down.
            if ((dirtyFlags & 0x390L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDateMode()
                        viewModelIsDateMode = viewModel.isDateMode();
                    }
                    updateLiveDataRegistration(7, viewModelIsDateMode);

                    if (viewModelIsDateMode != null) {
                        viewModelIsDateModeGetValue = viewModelIsDateMode.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateMode().getValue())
                    safeUnboxViewModelIsDateModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateModeGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(safeUnboxViewModelIsDateModeGetValue) {
                            dirtyFlags |= 0x880000000L;
                    }
                    else {
                            dirtyFlags |= 0x440000000L;
                    }
                }
                if((dirtyFlags & 0x390L) != 0) {
                    if(safeUnboxViewModelIsDateModeGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Weights example: date mode true gives cvDate 83 and cvTicketsOrders 7; false
                // swaps them, so the pair always sums to 90.
                if((dirtyFlags & 0x380L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateMode().getValue())
                    notViewModelIsDateMode = !safeUnboxViewModelIsDateModeGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateMode().getValue()) ? 7 : 83
                    cvTicketsOrdersWeight = safeUnboxViewModelIsDateModeGetValue ? 7 : 83;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateMode().getValue()) ? 83 : 7
                    cvDateWeight = safeUnboxViewModelIsDateModeGetValue ? 83 : 7;
                    safeUnboxNotViewModelIsDateMode = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notViewModelIsDateMode));
                }
            }
        }
        // Finishes preferred || orderActivated when preferred is false; if the LiveData is null it
        // falls back to the value from the first phase, which is then null and unboxes to false.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOrderActivatedMode()
                    viewModelIsOrderActivatedMode = viewModel.isOrderActivatedMode();
                }
                updateLiveDataRegistration(0, viewModelIsOrderActivatedMode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderActivatedMode().getValue())
                safeUnboxViewModelIsOrderActivatedModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderActivatedMode != null ? viewModelIsOrderActivatedMode.getValue() : viewModelIsOrderActivatedModeGetValue);
            if((dirtyFlags & 0x301L) != 0) {
                if(safeUnboxViewModelIsOrderActivatedModeGetValue) {
                        dirtyFlags |= 0x808000L;
                }
                else {
                        dirtyFlags |= 0x404000L;
                }
            }
        }
        boolean notViewModelNoInternetConnection = false;
        // No-internet is read only if a consumer asked for it: 0x2000 (subtitle path) or
        // 0x2000000000 (issue-message path).
        if ((dirtyFlags & 0x2000002000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoInternetConnection = null;
                if (viewModel != null) {
                    // read viewModel.getNoInternetConnection()
                    viewModelNoInternetConnection = viewModel.getNoInternetConnection();
                }
                updateLiveDataRegistration(3, viewModelNoInternetConnection);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNoInternetConnection().getValue())
                notViewModelNoInternetConnection = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoInternetConnection != null ? viewModelNoInternetConnection.getValue() : null);
        }
        // Reads date mode for actionRequired && !dateMode when action-required is true.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDateMode()
                    viewModelIsDateMode = viewModel.isDateMode();
                }
                updateLiveDataRegistration(7, viewModelIsDateMode);

                if (viewModelIsDateMode != null) {
                    viewModelIsDateModeGetValue = viewModelIsDateMode.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateMode().getValue())
                safeUnboxViewModelIsDateModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateModeGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(safeUnboxViewModelIsDateModeGetValue) {
                        dirtyFlags |= 0x880000000L;
                }
                else {
                        dirtyFlags |= 0x440000000L;
                }
            }
            if((dirtyFlags & 0x390L) != 0) {
                if(safeUnboxViewModelIsDateModeGetValue) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                notViewModelIsDateMode = !safeUnboxViewModelIsDateModeGetValue;
        }
        // read !viewModel.isActionRequired() && !viewModel.getNoInternetConnection()
        boolean notActionRequiredAndConnected = false;
        // Holds !actionRequired && !noInternet via a ternary so no-internet only matters when no
        // action is required.
        if ((dirtyFlags & 0x3c8L) != 0) {
                // Example: action not required and online gives true; action required gives false
                // regardless of connectivity.
                notActionRequiredAndConnected = notViewModelIsActionRequired ? notViewModelNoInternetConnection : false;
            // True adds 0x80000, asking the block below to read date mode for the subtitle.
            if((dirtyFlags & 0x3c8L) != 0) {
                if(notActionRequiredAndConnected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // read viewModel.isPreferredActivationMode() || viewModel.isOrderActivatedMode()
        boolean preferredActivationModeOrOrderActivatedMode = false;
        // True adds 0x8000000, asking the block below to read date mode for tvDate visibility.
        if ((dirtyFlags & 0x391L) != 0) {
                preferredActivationModeOrOrderActivatedMode = safeUnboxViewModelIsPreferredActivationModeGetValue ? true : safeUnboxViewModelIsOrderActivatedModeGetValue;
            if((dirtyFlags & 0x391L) != 0) {
                if(preferredActivationModeOrOrderActivatedMode) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        android.graphics.drawable.Drawable ivWarningAndroidDrawableIcWarningRed = null;
        java.lang.String tvIssueAndroidStringActionRequired = null;
        if ((dirtyFlags & 0x348L) != 0) {
                // Reuses notViewModelNoInternetConnection as actionRequired && online; this must
                // come after the subtitle value above, which needed the raw flag. Action required
                // and online gives action_required with ic_warning_red; otherwise
                // reservations_no_internet with ic_no_internet.
                if (!viewModelIsActionRequiredGetValueBoolean) {
                    notViewModelNoInternetConnection = false;
                }
            if((dirtyFlags & 0x348L) != 0) {
                if(notViewModelNoInternetConnection) {
                        dirtyFlags |= 0x80020000000L;
                }
                else {
                        dirtyFlags |= 0x40010000000L;
                }
            }
                // read actionRequired && connected ? @string/action_required : @string/reservations_no_internet
                tvIssueAndroidStringActionRequired = notViewModelNoInternetConnection ? tvIssue.getResources().getString(R.string.action_required) : tvIssue.getResources().getString(R.string.reservations_no_internet);
                // read actionRequired && connected ? @drawable/ic_warning_red : @drawable/ic_no_internet
                ivWarningAndroidDrawableIcWarningRed = notViewModelNoInternetConnection ? AppCompatResources.getDrawable(ivWarning.getContext(), R.drawable.ic_warning_red) : AppCompatResources.getDrawable(ivWarning.getContext(), R.drawable.ic_no_internet);
        }
        // read viewModel.isActionRequired() && !viewModel.isDateMode()
        boolean actionRequiredAndNotDateMode = false;
        if ((dirtyFlags & 0x3c0L) != 0) {
                // True only when action is required and not in date mode; drives both ivWarning
                // and tvIssue visibility.
                actionRequiredAndNotDateMode = viewModelIsActionRequiredGetValueBoolean ? notViewModelIsDateMode : false;
        }
        // Only fetched when order-activated is false (bit 0x4000); otherwise stays null.
        java.lang.String viewModelPreferredActivationDateRangeFormatted = ((dirtyFlags & 0x4000L) != 0) && (viewModel != null) ? viewModel.getPreferredActivationDateRangeFormatted() : null;
        java.lang.String tvDateGetResourcesGetStringR_string_expires_at = null;
        // Only when order-activated is true (bit 0x8000): expires_at is formatted with the
        // expiration date and time. The text chosen for tvDate is this string or the preferred
        // range, and is null when the slot 0 group is clean.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.getExpirationDateAndTimeFormatted()
                java.lang.String viewModelExpirationDateAndTimeFormatted = viewModel != null ? viewModel.getExpirationDateAndTimeFormatted() : null;
                // read tvDate.getResources().getString(R.string.expires_at, viewModel.getExpirationDateAndTimeFormatted())
                tvDateGetResourcesGetStringR_string_expires_at = tvDate.getResources().getString(R.string.expires_at, viewModelExpirationDateAndTimeFormatted);
        }
        // Either the subtitle (0x80000) or tvDate visibility (0x8000000) needs date mode; reading
        // it once serves both.
        if ((dirtyFlags & 0x8080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDateMode()
                    viewModelIsDateMode = viewModel.isDateMode();
                }
                updateLiveDataRegistration(7, viewModelIsDateMode);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDateMode().getValue())
                safeUnboxViewModelIsDateModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateMode != null ? viewModelIsDateMode.getValue() : viewModelIsDateModeGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(safeUnboxViewModelIsDateModeGetValue) {
                        dirtyFlags |= 0x880000000L;
                }
                else {
                        dirtyFlags |= 0x440000000L;
                }
            }
            if((dirtyFlags & 0x390L) != 0) {
                if(safeUnboxViewModelIsDateModeGetValue) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                notViewModelIsDateMode = !safeUnboxViewModelIsDateModeGetValue;
        }
        // read viewModel.isOrderActivatedMode() ? expires_at text : viewModel.getPreferredActivationDateRangeFormatted()
        java.lang.String tvDateText = ((dirtyFlags & 0x301L) != 0) ? (safeUnboxViewModelIsOrderActivatedModeGetValue ? tvDateGetResourcesGetStringR_string_expires_at : viewModelPreferredActivationDateRangeFormatted) : null;
        // Subtitle visible = !actionRequired && online && !dateMode; false whenever the subtitle
        // mask is clean.
        boolean tvSubtitleVisible = false;
        if (((dirtyFlags & 0x3c8L) != 0) && notActionRequiredAndConnected) {
                tvSubtitleVisible = notViewModelIsDateMode;
        }
        boolean tvDateVisible = false;
        // tvDate visible = (preferred || orderActivated) && !dateMode.
        if ((dirtyFlags & 0x391L) != 0) {
                tvDateVisible = preferredActivationModeOrOrderActivatedMode ? notViewModelIsDateMode : false;
        }
        int tvDateModeTextColor = 0;
        if ((dirtyFlags & 0x390L) != 0) {
                // Narrows the preferred flag to preferred && dateMode after the OR above already
                // used its raw value; both true gives black_new_design, otherwise grey_89.
                if (!safeUnboxViewModelIsDateModeGetValue) {
                    safeUnboxViewModelIsPreferredActivationModeGetValue = false;
                }
            if((dirtyFlags & 0x390L) != 0) {
                if(safeUnboxViewModelIsPreferredActivationModeGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if(safeUnboxViewModelIsPreferredActivationModeGetValue) {
                    // read tvDateMode color R.color.black_new_design
                    tvDateModeTextColor = getColorFromResource(tvDateMode, R.color.black_new_design);
            }
            else {
                    // read tvDateMode color R.color.grey_89
                    tvDateModeTextColor = getColorFromResource(tvDateMode, R.color.grey_89);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Apply phase: each block runs only when its group mask is dirty, using values
            // computed above.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.clConflictWarning, safeUnboxViewModelConflictWarningActiveGetValue);
            com.sytebex.topview.util.BindingAdaptersKt.setLayoutHeight(this.confirmStartDate, confirmStartDateAndroidDimenButton_size_37ConfirmStartDateAndroidDimenButton_size_45);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.startDateCalendarView, notViewModelConflictWarningActive);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Enabled only when hasSelectedDate unboxes to true.
            this.confirmStartDate.setEnabled(viewModelHasSelectedDateGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Exactly one of the two containers is VISIBLE at a time.
            this.contentContainer.setVisibility(viewModelIsDataLoadedViewVISIBLEViewGONE);
            this.loadingContainer.setVisibility(viewModelIsDataLoadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Weights from the date-mode branch; tvDateMode, vContainer and vTitleCenterer follow
            // date mode, the tickets list, title and separator its negation.
            com.sytebex.topview.util.BindingAdaptersKt.setLayoutWeight(this.cvDate, cvDateWeight);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvDateMode, safeUnboxViewModelIsDateModeGetValue);
            com.sytebex.topview.util.BindingAdaptersKt.setLayoutWeight(this.cvTicketsOrders, cvTicketsOrdersWeight);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.rvTicketsOrders, safeUnboxNotViewModelIsDateMode);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvReservationTitle, safeUnboxNotViewModelIsDateMode);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.vContainer, safeUnboxViewModelIsDateModeGetValue);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.vSeparator, safeUnboxNotViewModelIsDateMode);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.vTitleCenterer, safeUnboxViewModelIsDateModeGetValue);
        }
        if ((dirtyFlags & 0x348L) != 0) {

            // Icon and message come from the same actionRequired && online choice, so they always
            // match.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWarning, ivWarningAndroidDrawableIcWarningRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, tvIssueAndroidStringActionRequired);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            // Both views share one flag so the icon never shows without its message.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.ivWarning, actionRequiredAndNotDateMode);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvIssue, actionRequiredAndNotDateMode);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // Colour computed from preferred && dateMode.
            this.tvDateMode.setTextColor(tvDateModeTextColor);
        }
        // Only bit 9 triggers this, so the small calendar layout is applied on invalidateAll but
        // not when only the view model is replaced.
        if ((dirtyFlags & 0x200L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setLayoutResId(this.startDateCalendarView, R.layout.start_date_calendar_view_small_version);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // tvDate accepts clicks only when not order-activated, matching the blue
                // preferred-range display.
                this.tvDate.setClickable(notViewModelIsOrderActivatedMode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateText);
                this.tvDate.setTextColor(viewModelIsOrderActivatedModeTvDateColor);
        }
        if ((dirtyFlags & 0x391L) != 0) {

            // Visibility uses the combined preferred/order/date-mode value.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvDate, tvDateVisible);
        }
        if ((dirtyFlags & 0x3c8L) != 0) {

            // Subtitle visibility from the combined action-required, connectivity and date-mode
            // value.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvSubtitle, tvSubtitleVisible);
        }
    }
}
