/*
 * Each setter stores its value, marks a bit and requests a rebind. The title comes from a LiveData
 * on the view model, so executeBindings also registers an observer on it in slot 0. A new title
 * value reaches onFieldChange, which marks bit 0x1; returning true there makes the base class
 * schedule the same pass. executeBindings writes every bound view on each pass, whatever bits were
 * set. Bits: title 0x1, viewModel 0x2, isRescheduleVisible 0x4, ruleErrorText 0x8, showRuleError
 * 0x10, canCancel 0x20, canReschedule 0x40, all 0x80.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds the tour title, the rule error, and which of cancel and reschedule are shown and enabled.
 */
public class ReservationTicketSelectionFragmentBindingImpl extends ReservationTicketSelectionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bClose and llReservations carry no binding tag, so mapBindings finds them by id and
        // places them at indexes 5 and 6. No value is bound to them, which is why the constructor
        // does not clear their tags.
        sViewsWithIds.put(R.id.bClose, 5);
        sViewsWithIds.put(R.id.llReservations, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ReservationTicketSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 4, and the two id views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReservationTicketSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model's title LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bCancelExistingReservation.setTag(null);
        this.bReschedule.setTag(null);
        this.tvRuleError.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above every input bit, so this one assignment marks the whole binding
                // dirty.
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
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel) variable);
        }
        else if (24 == variableId) {
            setIsRescheduleVisible((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setRuleErrorText((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setShowRuleError((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setCanCancel((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setCanReschedule((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Swapping the view model marks 0x2. The next pass reads the new model's title and
            // moves the slot 0 observer from the old LiveData to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setIsRescheduleVisible(@Nullable java.lang.Boolean IsRescheduleVisible) {
        this.mIsRescheduleVisible = IsRescheduleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRuleErrorText(@Nullable java.lang.String RuleErrorText) {
        this.mRuleErrorText = RuleErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setShowRuleError(@Nullable java.lang.Boolean ShowRuleError) {
        this.mShowRuleError = ShowRuleError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCanCancel(@Nullable java.lang.Boolean CanCancel) {
        this.mCanCancel = CanCancel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCanReschedule(@Nullable java.lang.Boolean CanReschedule) {
        this.mCanReschedule = CanReschedule;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only a whole-object change (BR._all) counts; a LiveData value
        // change reports exactly that, and anything else is ignored.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != com.sytebex.topview.BR._all) {
            return false;
        }
        synchronized(this) {
                // For slot 0 this sets 0x1, the title bit.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter that runs during the pass requests
            // another one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel viewModel = mViewModel;
        java.lang.Boolean isRescheduleVisible = mIsRescheduleVisible;
        java.lang.String ruleErrorText = mRuleErrorText;
        java.lang.Boolean showRuleError = mShowRuleError;
        java.lang.Boolean canCancel = mCanCancel;
        java.lang.Boolean canReschedule = mCanReschedule;
        // A null view model, or a null title LiveData, leaves the title text null. Registering
        // null in slot 0 drops any earlier observer. LiveData updates arrive only once a lifecycle
        // owner has been set on the binding.
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
        updateLiveDataRegistration(0, viewModelTitle);
        java.lang.String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleValue);
        // The error text is written even while it is hidden, so it is already current when
        // showRuleError turns true.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleError, ruleErrorText);
        // safeUnbox makes null mean false: a null showRuleError or isRescheduleVisible hides its
        // view, and a null canReschedule or canCancel disables its button.
        this.tvRuleError.setVisibility(safeUnbox(showRuleError) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.bReschedule.setVisibility(safeUnbox(isRescheduleVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Visibility and the enabled state of reschedule come from separate inputs. With
        // isRescheduleVisible true and canReschedule null, the button shows but cannot be pressed.
        this.bReschedule.setEnabled(safeUnbox(canReschedule));
        this.bCancelExistingReservation.setEnabled(safeUnbox(canCancel));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
