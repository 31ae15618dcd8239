/*
 * Concrete binding for fragment_survey that maps seven id views into an array and passes them to
 * the base class. The loading layout is found as an ordinary view by id and then wrapped in its
 * own binding. A single dirty bit, guarded by the object's lock, is set by invalidateAll and
 * swapped out in executeBindings. No variables are declared and no field changes cause a rebind.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSurveyBindingImpl extends FragmentSurveyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the loading layout is registered below by id rather than as an include.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 7 hold the id views and index 0 the root, matching the array size of 8.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_next, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.check_change_bg, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.check_collage_photo, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.checkRemoveBg, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_ad, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layout_ad_native, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layoutShimmer, 7);
    }

    public FragmentSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, and the casts follow the indices above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , bindings[7] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding.bind((android.view.View) bindings[7]) : null
            );
        // Tags the root so bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock so a concurrent invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
