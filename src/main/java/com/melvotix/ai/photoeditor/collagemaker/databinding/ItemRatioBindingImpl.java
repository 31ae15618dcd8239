/*
 * Binds a ratio-list row: the constructor maps four id-bearing views into the base class's fields,
 * and a click listener and a ratio model are stored as binding variables. Each setter ORs its bit
 * into a dirty mask under the instance lock and schedules a rebind. executeBindings takes and
 * clears the mask, then sets the listener on the root view when the listener bit or the
 * full-invalidation bit is present.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRatioBindingImpl extends ItemRatioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; the private constructor
        // casts slots 1 to 4, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.ll, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.media_item_container, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.media_item_icon, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.media_item_text, 4);
    }

    public ItemRatioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 holds the root and 1 to 4 hold the views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRatioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; bits 0x1 and 0x2 belong to the listener and ratio
                // setters.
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
        // Id 9 is the one setClickListener notifies with, and 32 the one setModelRatio uses; any
        // other id returns false so the caller knows it was not consumed.
        if (9 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setModelRatio((com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setModelRatio(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio ModelRatio) {
        this.mModelRatio = ModelRatio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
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
            // Reading and zeroing in one locked block keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setClickListener the mask is 0x1, and 0x1 & 0x5 is nonzero, so the
        // root gets the new listener.
        if ((dirtyFlags & 0x5L) != 0) {
            getRoot().setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
