/*
 * Implements the subscription-plan item binding. It records which bindable inputs changed in a bit
 * mask and applies only the affected view updates in executeBindings. Each setter stores its
 * value, sets its bit under the instance lock and requests a rebind; executeBindings later
 * snapshots and clears the mask and acts on it. Bit 0x1 marks the product details, 0x2 the click
 * listener and 0x4 a full refresh set by invalidateAll, so each update tests its own bit together
 * with 0x4.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubscriptionPlanBindingImpl extends ItemSubscriptionPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slots 1 to
     * 5 match the five views handed to the base constructor in that order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.itemLayout, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.planDurationText, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.specialToShow, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.totalPriceText, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_badge, 5);
    }

    /**
     * The array size of 6 must be larger than the highest slot index, 5, used in sViewsWithIds.
     */
    public ItemSubscriptionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // invalidateAll runs after the field initializer, so it replaces the all-ones starting
        // mask with the full-refresh bit, and the first pass writes both the listener and the
        // price text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough because both checks in executeBindings
                // include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false so the caller can tell the variable is not
        // part of this layout; a value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setProductDetails((com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel) variable);
        }
        else if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetails(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel ProductDetails) {
        // The field is written before the bit is set, so a binding pass that sees the bit also
        // sees the new value.
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners, then schedules executeBindings instead of updating
        // the view immediately.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Same order as setProductDetails: store the value, set bit 0x2 under the lock, notify,
        // then request a rebind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setProductDetails the snapshot is 0x1, and 0x1 & 0x6 is 0, so the
        // click listener is left alone, while 0x1 & 0x5 is 1 and the price text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setOnClickListener(mClickListener);
        }
        // A null product gives null text here instead of a NullPointerException from
        // getDiscountedPrice.
        if ((dirtyFlags & 0x5L) != 0) {
            // totalPriceText shows @{productDetails.discountedPrice}.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, mProductDetails != null ? mProductDetails.getDiscountedPrice() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
