/*
 * Fills an order row from an OrderItem and an imageFileExists flag. The two setters store their
 * value, set bit 0x1 or 0x2 under the lock and request a rebind. invalidateAll sets 0x4, which
 * belongs to both masks that executeBindings tests. Mask 0x5 drives the three texts, their colors
 * and the shade over the row, all chosen by whether the item has passed. Mask 0x6 picks which of
 * the two image views is shown, and after each such pass exactly one of them is visible.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has no binding expression and is looked up by id into slot 7. Slots 1 to 6
        // hold the bound views and slot 0 holds the ConstraintLayout kept as mboundView0.
        sViewsWithIds.put(R.id.imageBarrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Bound view tags are cleared once they are mapped, and setRootTag links the root to this
        // binding. invalidateAll then queues the first full pass.
        this.disabledStateShade.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.missingImageView.setTag(null);
        this.orderId.setTag(null);
        this.orderTitle.setTag(null);
        this.validUntil.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, which also replaces the all-ones start value.
                // 0x4 alone makes both 0x5 and 0x6 match, so every view is refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 16 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false with no change, and a value of the wrong type throws ClassCastException on
        // the cast.
        if (30 == variableId) {
            setOrderItem((com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem) variable);
        }
        else if (16 == variableId) {
            setImageFileExists((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem OrderItem) {
        // Only the flag update is under the lock. The field write and the change notification
        // happen outside it, and setImageFileExists follows the same steps with bit 0x2.
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setImageFileExists(@Nullable java.lang.Boolean ImageFileExists) {
        this.mImageFileExists = ImageFileExists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Copying and zeroing the flags together under the lock means a setter that runs
            // mid-pass schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemOrderId = null;
        com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem OrderItem = mOrderItem;
        java.lang.Boolean ImageFileExists = mImageFileExists;
        int orderItemPassedViewVISIBLEViewGONE = 0;
        java.lang.String orderItemTitle = null;
        boolean orderItemPassed = false;
        java.lang.String orderItemValidUntil = null;
        java.lang.String orderIdString = null;
        java.lang.String validUntilString = null;
        int orderIdTextColor = 0;
        int orderTitleTextColor = 0;
        int validUntilTextColor = 0;
        boolean ImageFileExistsJavaLangBooleanSafeUnbox = false;
        int ImageFileExistsImageViewVISIBLEImageViewGONE = 0;
        int ImageFileExistsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null OrderItem the locals keep their defaults. passed is false, so the shade
            // is GONE and the plain colors are used, and the title is null. String concatenation
            // turns the id text into "Order ID: null".
            if (OrderItem != null) {
                // read orderItem.getOrderId()
                orderItemOrderId = OrderItem.getOrderId();
                // read orderItem.getTitle()
                orderItemTitle = OrderItem.getTitle();
                // read orderItem.getPassed()
                orderItemPassed = OrderItem.getPassed();
                // read orderItem.getValidUntil()
                orderItemValidUntil = OrderItem.getValidUntil();
            }
                // The extra bits only record in the local copy which side of passed was taken. The
                // view writes below test just 0x5 and 0x6.
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderItemPassed) {
                            dirtyFlags |= 0x4510L;
                    }
                    else {
                            dirtyFlags |= 0x2288L;
                    }
                }


                // read "Order ID: " + orderItem.getOrderId()
                orderIdString = ("Order ID: " + orderItemOrderId);
                // read orderItem.passed ? View.VISIBLE : View.GONE
                orderItemPassedViewVISIBLEViewGONE = ((orderItemPassed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderItem.passed ? @color/color_text_secondary_new_design_35_op : @color/color_text_secondary_new_design
                orderIdTextColor = ((orderItemPassed) ? (getColorFromResource(this.orderId, R.color.color_text_secondary_new_design_35_op)) : (getColorFromResource(this.orderId, R.color.color_text_secondary_new_design)));
                // read orderItem.passed ? @color/color_text_secondary_new_design_35_op : @color/color_text_secondary_new_design
                validUntilTextColor = ((orderItemPassed) ? (getColorFromResource(this.validUntil, R.color.color_text_secondary_new_design_35_op)) : (getColorFromResource(this.validUntil, R.color.color_text_secondary_new_design)));
                // read orderItem.passed ? @color/black_new_design_35_op : @color/black_new_design
                orderTitleTextColor = ((orderItemPassed) ? (getColorFromResource(this.orderTitle, R.color.black_new_design_35_op)) : (getColorFromResource(this.orderTitle, R.color.black_new_design)));
                // read @string/valid_until_ formatted with orderItem.getValidUntil()
                validUntilString = this.validUntil.getResources().getString(R.string.valid_until_, orderItemValidUntil);
        }
        // safeUnbox maps a null imageFileExists to false. With no value, the placeholder view is
        // shown and the main image is gone.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read safeUnbox(ImageFileExists)
                    ImageFileExistsJavaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ImageFileExists);
                // As with the order item, these added bits only note the chosen branch in the
                // local copy of the flags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ImageFileExistsJavaLangBooleanSafeUnbox) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }


                // read safeUnbox(ImageFileExists) ? View.VISIBLE : View.GONE
                ImageFileExistsImageViewVISIBLEImageViewGONE = ((ImageFileExistsJavaLangBooleanSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(ImageFileExists) ? View.GONE : View.VISIBLE
                ImageFileExistsViewGONEViewVISIBLE = ((ImageFileExistsJavaLangBooleanSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with passed true the shade becomes VISIBLE and the id, valid-until and
            // title texts take the _35_op color resources. With passed false the shade is GONE and
            // the plain resources apply. The valid-until text is the valid_until_ string resource
            // formatted with the item's value.
            this.disabledStateShade.setVisibility(orderItemPassedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderIdString);
            this.orderId.setTextColor(orderIdTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, orderItemTitle);
            this.orderTitle.setTextColor(orderTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validUntil, validUntilString);
            this.validUntil.setTextColor(validUntilTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two views always get opposite values. true gives imageView VISIBLE and
            // missingImageView GONE, and false gives the reverse.
            this.imageView.setVisibility(ImageFileExistsImageViewVISIBLEImageViewGONE);
            this.missingImageView.setVisibility(ImageFileExistsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
