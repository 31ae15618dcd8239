/*
 * Binds item_sticker_pack, whose root view is an ImageView: the item click listener goes on that
 * root, and the model's file is loaded into it with Glide. The dirty bits are 0x1 model, 0x2
 * listener, 0x4 FramesDao and 0x8 full rebind. Setters set their bit under the instance lock,
 * notify property listeners and request a rebind. executeBindings takes and clears the bits, then
 * runs only the steps whose inputs changed.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStickerPackBindingImpl extends ItemStickerPackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No tables are needed, since the layout has no includes and no child views with ids; only
        // the root is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemStickerPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root, which executeBindings reaches through getRoot().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStickerPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks in executeBindings include it, so the
                // listener and the image are both applied again.
                mDirtyFlags = 0x8L;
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
        // Ids match the ones each setter sends to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (34 == variableId) {
            setModelStickerPack((com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack) variable);
        }
        else if (20 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setFramesDao((com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelStickerPack(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack ModelStickerPack) {
        this.mModelStickerPack = ModelStickerPack;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. Two setter calls
            // before one pass, such as model then listener, leave 0x3 and are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setFramesDao(@Nullable com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao FramesDao) {
        this.mFramesDao = FramesDao;
        // Bit 0x4 is tested by neither mask, so changing the DAO alone updates no view.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xa covers the listener bit and the full-rebind bit; a null listener removes the
        // root's click handling.
        if ((dirtyFlags & 0xaL) != 0) {
            getRoot().setOnClickListener(mItemClickListener);
        }
        // Mask 0x9 covers the model bit and the full-rebind bit; after invalidateAll, 0x8 & 0x9 is
        // nonzero. The cast needs the layout root to be an ImageView, and a null model skips the
        // load, so the previous image stays.
        if ((dirtyFlags & 0x9L) != 0 && mModelStickerPack != null) {
            // The row shows the sticker's picture.
            com.bumptech.glide.Glide.with(getRoot()).load(mModelStickerPack.getFile()).into((android.widget.ImageView) getRoot());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
