/*
 * Binds fragment_open_screen by mapping seven id-carrying child views into fixed array slots and
 * handing them, cast, to the base class. mapBindings fills an eight-slot array using the
 * sViewsWithIds table, and the private constructor reads slots 1 through 7. Slot 6 is wrapped in
 * its own LayoutLoadingAdsNativeBinding rather than passed as a View. A single dirty-flag word
 * tracks pending rebinds: invalidateAll sets it, and executeBindings clears it.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOpenScreenBindingImpl extends FragmentOpenScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 7 in field order, for example continue_btn maps
        // to 2 and layoutShimmer to 6, and the constructor reads the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_ad, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.continue_btn, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.image_slider, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.imageView5, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layout_ad_native, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layoutShimmer, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.textView6, 7);
    }

    public FragmentOpenScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers indices 0 to 7; a slot larger than 7 in the table above would not
        // fit in this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOpenScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, then the views in the base constructor's parameter
        // order, each cast to its field type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.ImageSlider) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , bindings[6] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[7]
            );
        // The root is tagged only after the super call has stored every view reference.
        setRootTag(root);
        // The field initializer has already set the flag to all ones; invalidateAll leaves it at
        // 0x1 and requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is matched, so this returns false for every input.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any observed field, so an observed change never triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flag under the same lock as invalidateAll keeps the two from
            // interleaving; none of the seven views is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
