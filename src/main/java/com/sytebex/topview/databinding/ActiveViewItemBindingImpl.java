/*
 * Fills one ticket card from a LegacyTicket, a connection flag, the card's position and the item
 * count. Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes
 * the bits and derives the strings only for the groups that changed. It then sets the texts and
 * the visibility in a second pass. Text formatting goes through string resources read from the
 * bound views' Resources.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Binds the ticket's package name and validity, the "n of m" counter (position counts from 0) and
 * the offline mark, shown while isConnected is false. Dirty bits 0x1 to 0x8 are one per variable,
 * 0x10 means "rebind everything".
 */
public class ActiveViewItemBindingImpl extends ActiveViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are the ID-bearing views. Slot 0 is the card, and slots 1 to 4 are the
        // package, counter and validity texts and the offline image.
        sViewsWithIds.put(R.id.flashingBackground, 5);
        sViewsWithIds.put(R.id.qrImageView, 6);
        sViewsWithIds.put(R.id.typeTicket, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActiveViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one past slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActiveViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.sytebex.topview.widget.FlashingBackgroundView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.activeCardView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 covers all three groups in executeBindings, so assigning it rather than
                // ORing loses nothing.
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
        if (26 == variableId) {
            setModel((com.sytebex.topview.model.LegacyTicket) variable);
        }
        else if (45 == variableId) {
            // safeUnbox maps a null Boolean to false here, and a null Integer for position or
            // count to 0 below.
            setIsConnected(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (32 == variableId) {
            setPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (49 == variableId) {
            setTotalItems(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sytebex.topview.model.LegacyTicket Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 reaches only the package and validity texts; the counter and the offline
            // mark keep their values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position and count feed the same counter text, so a change to either redoes just
            // that one text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTotalItems(int TotalItems) {
        this.mTotalItems = TotalItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so setters called during this pass set new bits and trigger
            // another rebind.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.model.LegacyTicket model = mModel;
        java.lang.String modelPackageName = null;
        java.lang.String modelEndDate = null;
        java.lang.String validityText = null;
        java.lang.String counterText = null;

        // 0x11 is the model bit plus rebind-all. A null model, or a null end date, leaves the
        // corresponding texts null.
        if ((dirtyFlags & 0x11L) != 0) {

                // read model.packageName, model.endDate
                modelPackageName = model != null ? model.getPackageName() : null;
                modelEndDate = model != null ? model.getEndDate() : null;
                // read modelEndDate != null ? @string/valid_until_ formatted with modelEndDate : null
                validityText = modelEndDate != null ? mboundView3.getResources().getString(R.string.valid_until_, modelEndDate) : null;
        }
        // 0x1c is position 0x4, count 0x8 and rebind-all 0x10. Example: setPosition(2) with
        // mTotalItems 5 gives flags 0x4, so only this text is rebuilt, formatted with 3 and 5.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read @string/tickets_counter formatted with position + 1 and totalItems
                counterText = mboundView2.getResources().getString(R.string.tickets_counter, mPosition + 1, mTotalItems);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Both texts are set in the same step because both come from the model alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, validityText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, counterText);
        }
        // 0x12 is the connection bit plus rebind-all. The image's visibility follows the negated
        // flag, so it is passed true while not connected.
        if ((dirtyFlags & 0x12L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView4, !mIsConnected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
