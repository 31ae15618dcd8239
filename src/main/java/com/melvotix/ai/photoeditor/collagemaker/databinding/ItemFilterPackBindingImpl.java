/*
 * Shows a ModelFilterPack bitmap in frameHeadImg through the loadBitmapToImage adapter and
 * attaches an item click listener to the root CardView. setModelFilterPack and
 * setItemClickListener set bits 0x1 and 0x4 in mDirtyFlags and schedule a rebind. executeBindings
 * consumes those bits to choose which view to update. setFramesDao only stores its value: it sets
 * no flag, and executeBindings never reads it. Bit 0x8 is the full-refresh bit set by
 * invalidateAll.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack;

public class ItemFilterPackBindingImpl extends ItemFilterPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFilterPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: index 0 is the root CardView and index 1 the image, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.frameHeadImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which both masks 0x9 and 0xc include, so the next pass
                // refreshes the image and the listener.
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
        // IDs 27, 14 and 20 map to the pack, DAO and listener setters. For example,
        // setVariable(14, dao) returns true yet schedules no rebind, because setFramesDao marks no
        // flag.
        if (27 == variableId) {
            setModelFilterPack((ModelFilterPack) variable);
        }
        else if (14 == variableId) {
            setFramesDao((FramesDao) variable);
        }
        else if (20 == variableId) {
            setItemClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelFilterPack(@Nullable ModelFilterPack ModelFilterPack) {
        this.mModelFilterPack = ModelFilterPack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFramesDao(@Nullable FramesDao FramesDao) {
        this.mFramesDao = FramesDao;
    }
    @Override
    public void setItemClickListener(@Nullable OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
        com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack modelFilterPack = mModelFilterPack;
        android.graphics.Bitmap modelFilterPackBitmap = null;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;

        // 0x9 is the pack bit 0x1 plus full refresh 0x8. The DAO bit 0x2 appears in no mask, so it
        // never selects any work here.
        long dirtyFlagsAny = dirtyFlags & 0x9L;
        if (dirtyFlagsAny != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // A null pack leaves the bitmap null, and that null is still passed to
                    // loadBitmapToImage on the same pass.
                    if (modelFilterPack != null) {
                        // read modelFilterPack.bitmap
                        modelFilterPackBitmap = modelFilterPack.getBitmap();
                    }
            }
        }
        // 0xc is the listener bit 0x4 plus 0x8. Example: after only setItemClickListener the flags
        // are 0x4; 0x4 & 0xc is nonzero, so the listener is set, while 0x4 & 0x9 is zero and the
        // image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadBitmapToImage(this.frameHeadImg, modelFilterPackBitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelFilterPack
        flag 1 (0x2L): framesDao
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
