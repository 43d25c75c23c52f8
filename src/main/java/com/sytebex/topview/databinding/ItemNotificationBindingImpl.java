/*
 * Binds five values of a notification row (read state, date, edit mode, order number and text) to
 * the row's views. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits. It then updates
 * only the views whose bit is set, or all of them when the full-refresh bit 0x20 from
 * invalidateAll is set. All values are derived first and the view writes follow, so each view is
 * written at most once per pass.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so it is looked up by id into slot 7. Slots 1
        // to 6 hold the bound views and slot 0 holds the ConstraintLayout kept as mboundView0, so
        // the mapBindings size is 8.
        sViewsWithIds.put(R.id.notificationContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Once the views are mapped, each bound view's tag is cleared and the root is tagged with
        // this binding. invalidateAll then queues the first full pass.
        this.checkBoxSelect.setTag(null);
        this.imageArrowRight.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumberTextView.setTag(null);
        this.textView.setTag(null);
        this.textViewNotificationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them, which also replaces the all-ones
                // start value. 0x20 lies outside the five variable bits 0x1 to 0x10 and is part of
                // every mask in executeBindings, so one pass refreshes all six views.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (23 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setIsInEditMode((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        // Only the flag update is synchronized, while the field write and the notification happen
        // outside the lock. The other four setters follow the same steps with their own bit and
        // id.
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsInEditMode(@Nullable java.lang.Boolean IsInEditMode) {
        this.mIsInEditMode = IsInEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOrderNumber(@Nullable java.lang.String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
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
            // The flags are copied and zeroed together under the lock. A setter that runs while
            // the views are being updated therefore sets a fresh bit and gets a later pass instead
            // of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsRead = mIsRead;
        java.lang.String Date = mDate;
        java.lang.Boolean IsInEditMode = mIsInEditMode;
        java.lang.String OrderNumber = mOrderNumber;
        java.lang.String Text = mText;
        boolean isReadNot = false;
        boolean isInEditModeSafeUnbox = false;
        boolean isInEditModeNot = false;
        java.lang.String orderNumberString = null;

        // Mask 0x21 is the isRead bit plus the full-refresh bit. safeUnbox turns a null isRead
        // into false, so isReadNot becomes true and imageView is passed true.
        if ((dirtyFlags & 0x21L) != 0) {

                // read !safeUnbox(isRead)
                isReadNot = !androidx.databinding.ViewDataBinding.safeUnbox(IsRead);
        }
        // With isInEditMode true, the checkbox is passed true and the right arrow false. A null
        // value unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(isInEditMode)
                isInEditModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(IsInEditMode);
                // read !safeUnbox(isInEditMode)
                isInEditModeNot = !isInEditModeSafeUnbox;
        }
        // The order number is formatted into the order_number string resource only under its own
        // bit or the full-refresh bit. The matching write below uses the same mask, so the null
        // default is never written.
        if ((dirtyFlags & 0x28L) != 0) {

                // read @string/order_number formatted with orderNumber
                orderNumberString = orderNumberTextView.getResources().getString(R.string.order_number, OrderNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.checkBoxSelect, isInEditModeSafeUnbox);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.imageArrowRight, isInEditModeNot);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.imageView, isReadNot);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberTextView, orderNumberString);
        }
        // Text and date go straight from their fields to the views, with no derived value in
        // between.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Text);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotificationDate, Date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
