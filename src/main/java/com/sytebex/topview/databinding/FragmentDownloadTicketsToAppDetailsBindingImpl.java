/*
 * Binds the ticket details screen to DownloadTicketsToAppDetailsViewModel. The title LiveData
 * fills the text view at slot 1, and the available and selected ticket lists set the label and
 * click action of tvSelectAll. setViewModel stores the model, sets bit 0x8 and requests a rebind.
 * Each executeBindings pass points local fields 0 to 2 at the model's three LiveData, so a new
 * value from any of them passes through onFieldChange, sets its bit and brings on another pass.
 * Each pass recomputes every bound view from the current values and does not check which bit was
 * set.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * The tickets on an order code: the title, and "select all" that turns into "unselect all" once every ticket is picked.
 */
public class FragmentDownloadTicketsToAppDetailsBindingImpl extends FragmentDownloadTicketsToAppDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent: the constructor takes them as the title text and tvSelectAll,
        // and the six plain ids start at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDownload, 3);
        sViewsWithIds.put(R.id.rvTickets, 4);
        sViewsWithIds.put(R.id.tvExplanation, 5);
        sViewsWithIds.put(R.id.tvTicketsAvailableData, 6);
        sViewsWithIds.put(R.id.vSeparator, 7);
        sViewsWithIds.put(R.id.vSeparatorBottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    public FragmentDownloadTicketsToAppDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two bound text views and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadTicketsToAppDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData registered in executeBindings (title 0, available
        // tickets 1, selected tickets 2); bindings[2] is passed as tvSelectAll, the fourth view
        // argument.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the marker tag on tvSelectAll, which was needed only to find it; the other
        // children carry ids instead.
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the LiveData bits 0x1, 0x2 and 0x4 and the model bit 0x8;
                // since no single bit is read, it only has to be non-zero.
                mDirtyFlags = 0x10L;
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
        // The same id is sent to notifyPropertyChanged by setViewModel; any other id returns
        // false.
        if (43 == variableId) {
            setViewModel((com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear of the new model before the rebind is queued.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects slots outside 0 to 2 and any change that is not a whole-value change; e.g. a new
        // selected list arrives as localFieldId 2 and sets bit 0x4.
        if (localFieldId < 0 || localFieldId >= 3 || fieldId != com.sytebex.topview.BR._all) {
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
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
        // Points slot 0 at the current model's title, so a later title value marks bit 0x1 and
        // triggers another pass.
        updateLiveDataRegistration(0, viewModelTitle);
        java.lang.String viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
        androidx.lifecycle.LiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>> viewModelAvailableTickets = viewModel != null ? viewModel.getAvailableTickets() : null;
        updateLiveDataRegistration(1, viewModelAvailableTickets);
        java.util.List<com.sytebex.topview.model.AvailableTicket> viewModelAvailableTicketsValue = viewModelAvailableTickets != null ? viewModelAvailableTickets.getValue() : null;
        androidx.lifecycle.LiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>> viewModelSelectedTickets = viewModel != null ? viewModel.getSelectedTickets() : null;
        updateLiveDataRegistration(2, viewModelSelectedTickets);
        java.util.List<com.sytebex.topview.model.AvailableTicket> viewModelSelectedTicketsValue = viewModelSelectedTickets != null ? viewModelSelectedTickets.getValue() : null;
        // batch finished
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleValue);
        // Needs a non-empty available list that the selected list fully contains; e.g. available
        // [A, B] and selected [B, A, C] give true, while an empty or missing available list gives
        // false and the label stays select_all.
        final boolean allSelected = viewModelAvailableTicketsValue != null && !viewModelAvailableTicketsValue.isEmpty() && viewModelSelectedTicketsValue != null && viewModelSelectedTicketsValue.containsAll(viewModelAvailableTicketsValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, this.tvSelectAll.getResources().getString(allSelected ? R.string.unselect_all : R.string.select_all));
        final com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel clickViewModel = viewModel;
        // The listener keeps this pass's allSelected; when the selected-tickets LiveData emits,
        // the next pass installs a fresh listener, and a null model removes it.
        this.tvSelectAll.setOnClickListener(clickViewModel == null ? null : v -> { if (allSelected) clickViewModel.onUnselectAll(v); else clickViewModel.onSelectAll(v); });
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
