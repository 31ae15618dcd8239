/*
 * Builds the concrete binding for activity_ai_photos_editor. A static table pairs each view id
 * with a slot, mapBindings fills an array from the view tree, and the slots are cast and passed to
 * the base constructor. The layout declares no variables, so the only bookkeeping is one dirty
 * bit: invalidateAll sets it and executeBindings clears it.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAiPhotosEditorBindingImpl extends ActivityAiPhotosEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eleven ids take slots 1 to 11, and the array needs the 12
        // entries passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btnPicker, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.detailStatusText, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.flow, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.item_1, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.item_2, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.item_3, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.item_4, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.preview, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.progressBar, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.statusText, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tryOffline, 11);
    }

    public ActivityAiPhotosEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiPhotosEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets zero observable fields. bindings[1] becomes btnPicker and so on, up to
        // bindings[11] as tryOffline, each cast to the type of its field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        // setRootTag marks the root view with this binding, so the binding can be found again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It replaces the all-ones start value,
                // and requestRebind then schedules executeBindings.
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
        // The layout has no variables, so every id is rejected and false is returned.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
