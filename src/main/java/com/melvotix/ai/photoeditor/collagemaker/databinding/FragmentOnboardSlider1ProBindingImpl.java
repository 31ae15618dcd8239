/*
 * Concrete binding for an onboarding slider layout with thirteen mapped views, including a
 * native-ad container and a loading placeholder include. mapBindings fills 14 slots from the root
 * using the static id table. The constructor casts each slot to its field type, except slot 7,
 * which is wrapped in its own include binding. Rebind state is one dirty-flag word held under the
 * instance lock.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardSlider1ProBindingImpl extends FragmentOnboardSlider1ProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 13 in table order, for example R.id.slider to slot 8 (an
        // ImageView) and R.id.view4 to slot 13 (a plain View).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.arrow, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btnNextOnboarding, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_bottom, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layoutViews, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.nativeAdView, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.shimmerContainerNative, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.slider, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_remove_bg, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view1, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view2, 11);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view3, 12);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view4, 13);
    }

    public FragmentOnboardSlider1ProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root slot plus thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardSlider1ProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves one observed-field slot in the base
        // class. onFieldChange still returns false for any change.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , bindings[7] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        setRootTag(root);
        // Runs once every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction or invalidateAll until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are handled, so false is returned for every id.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field id, so the observed-field slot never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared atomically with the read, so a later hasPendingBindings call
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
