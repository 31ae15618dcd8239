/*
 * Implements the activity_iap_ai binding for a layout that has no variables and no binding
 * expressions. When the binding is built, the static table sViewsWithIds tells mapBindings which
 * slot of a 28-element array each view with an id goes into. The constructor then casts each slot
 * to its view type and passes it to the abstract parent in that constructor's parameter order. The
 * dirty-flag methods keep the data binding life cycle running, but executeBindings only clears the
 * flag, so a rebind never changes a view.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class ActivityIapAiBindingImpl extends ActivityIapAiBinding {

    /**
     * Null because no included layout is bound here, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Slot 0 is kept
        // for the root ScrollView, so the ids start at 1. For example, R.id.rvPlans maps to 18,
        // and the private constructor reads bindings[18] as the RecyclerView for rvPlans.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_slider, 1);
        sViewsWithIds.put(R.id.iv_blur, 2);
        sViewsWithIds.put(R.id.ic_cross_pro, 3);
        sViewsWithIds.put(R.id.iv_get_exclusive, 4);
        sViewsWithIds.put(R.id.tv_exclusive, 5);
        sViewsWithIds.put(R.id.rl1, 6);
        sViewsWithIds.put(R.id.tv_des1, 7);
        sViewsWithIds.put(R.id.rl2, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.rl3, 10);
        sViewsWithIds.put(R.id.tv_des3, 11);
        sViewsWithIds.put(R.id.rl4, 12);
        sViewsWithIds.put(R.id.tv_des4, 13);
        sViewsWithIds.put(R.id.rl5, 14);
        sViewsWithIds.put(R.id.tv_des5, 15);
        sViewsWithIds.put(R.id.rl6, 16);
        sViewsWithIds.put(R.id.tv_des6, 17);
        sViewsWithIds.put(R.id.rvPlans, 18);
        sViewsWithIds.put(R.id.textFetchingPrices, 19);
        sViewsWithIds.put(R.id.loader, 20);
        sViewsWithIds.put(R.id.btnContinue, 21);
        sViewsWithIds.put(R.id.tv_btn, 22);
        sViewsWithIds.put(R.id.arrow_btn, 23);
        sViewsWithIds.put(R.id.textCancelAnytime, 24);
        sViewsWithIds.put(R.id.ll, 25);
        sViewsWithIds.put(R.id.privacy, 26);
        sViewsWithIds.put(R.id.terms, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array size is 28: the 27 ids in the table plus slot 0 for the root.
     */
    public ActivityIapAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityIapAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first one is
        // bindings[23], the arrow_btn view, which becomes arrowBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Field initializers run once super returns, so the flag is already all ones here;
        // invalidateAll below narrows it to the single bit this binding uses.
        this.mDirtyFlags = -1;

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields to give
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
