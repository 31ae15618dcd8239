/*
 * Binds the views of the fragment_qwen_result layout for the data-binding framework. The static
 * table gives each view id a slot in a bindings array. The public constructor fills that array
 * from the inflated tree and hands each slot, cast to its type, to the superclass fields. The
 * layout declares no variables, so the only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider;
import com.xiaopo.flying.sticker.StickerView;

public class FragmentQwenResultBindingImpl extends FragmentQwenResultBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root view,
     * which reaches the superclass as parentLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.textShare, 3);
        sViewsWithIds.put(R.id.deletebtn_img, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.layoutSavedImage, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.userImage, 8);
        sViewsWithIds.put(R.id.slider, 9);
        sViewsWithIds.put(R.id.btnReport, 10);
        sViewsWithIds.put(R.id.guide, 11);
        sViewsWithIds.put(R.id.cl_uploadMore, 12);
        sViewsWithIds.put(R.id.tv_upload, 13);
        sViewsWithIds.put(R.id.btnHome, 14);
        sViewsWithIds.put(R.id.tv_collage, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.tv_edit, 17);
    }

    public FragmentQwenResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the 17 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentQwenResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the second
        // argument is slot 14 (btnHome) and the third is slot 10 (btnReport). A local field count
        // of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider) bindings[9]
            , (com.xiaopo.flying.sticker.StickerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the tag on the root layout from slot 0; setRootTag then stores this binding on
        // the inflated root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass because there are no expressions to write
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
