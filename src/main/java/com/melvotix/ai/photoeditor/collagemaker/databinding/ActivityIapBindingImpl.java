/*
 * Concrete data binding for activity_iap. The public constructor has mapBindings walk the inflated
 * tree into a 23-slot array, using sViewsWithIds to put each view that has an ID at a fixed slot.
 * The private constructor then casts those slots into the superclass fields. The layout has no
 * variables or expressions, so the dirty-flag methods track one pending bit, which invalidateAll
 * sets and executeBindings clears.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class ActivityIapBindingImpl extends ActivityIapBinding  {

    /**
     * Stays null: the offer section is found by ID in slot 2 and bound by hand in the constructor
     * instead of being registered here as an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Numbering starts at 2 because slot
        // 0 holds the root ScrollView and slot 1 the ConstraintLayout kept in mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_offer, 2);
        sViewsWithIds.put(R.id.image_slider, 3);
        sViewsWithIds.put(R.id.iv_blur, 4);
        sViewsWithIds.put(R.id.ic_cross_pro, 5);
        sViewsWithIds.put(R.id.iv_get_exclusive, 6);
        sViewsWithIds.put(R.id.rl1, 7);
        sViewsWithIds.put(R.id.tv_des1, 8);
        sViewsWithIds.put(R.id.rl2, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.rl3, 11);
        sViewsWithIds.put(R.id.tv_des3, 12);
        sViewsWithIds.put(R.id.rvPlans, 13);
        sViewsWithIds.put(R.id.textFetchingPrices, 14);
        sViewsWithIds.put(R.id.loader, 15);
        sViewsWithIds.put(R.id.btnContinue, 16);
        sViewsWithIds.put(R.id.tv_btn, 17);
        sViewsWithIds.put(R.id.arrow_btn, 18);
        sViewsWithIds.put(R.id.textCancelAnytime, 19);
        sViewsWithIds.put(R.id.ll, 20);
        sViewsWithIds.put(R.id.privacy, 21);
        sViewsWithIds.put(R.id.terms, 22);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityIapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 through 22 as assigned in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityIapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the absence of observable fields. Slot 2 is turned into a
        // LayoutSalePeriodBinding only when mapBindings found that view; otherwise null is passed
        // for layoutOffer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSalePeriodBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so the view
        // does not carry it afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no separate variables or fields to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variable IDs, so neither argument is read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set once super returns, before the rest of the constructor runs; the
     * invalidateAll at the end of the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
