/*
 * Applies the four variables of item_sticker_header to its views, using bits of mDirtyFlags to
 * track what changed: 0x1 model, 0x2 click listener, 0x4 FramesDao, 0x8 activity and 0x10 full
 * rebind. Each setter stores its value, sets its bit under the instance lock, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose inputs changed. Several setter calls made before one rebind add up in the flags
 * and are applied in a single pass.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStickerHeaderBindingImpl extends ItemStickerHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // frame_head_txt is put in slot 1 of the mapped array, with slot 0 for the root, which is
        // why mapBindings gets a size of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.frame_head_txt, 1);
    }

    public ItemStickerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the frame_head_txt view found by mapBindings; the cast holds only if that
        // id is on a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and both checks in executeBindings include it, so
                // the listener and the title are both applied again.
                mDirtyFlags = 0x10L;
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
        // Each branch matches the id its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setModelStickerHeader((com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader) variable);
        }
        else if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setFramesDao((com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao) variable);
        }
        else if (1 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelStickerHeader(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader ModelStickerHeader) {
        this.mModelStickerHeader = ModelStickerHeader;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. For example,
            // setting the model and then the listener leaves 0x3, and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFramesDao(@Nullable com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao FramesDao) {
        this.mFramesDao = FramesDao;
        synchronized(this) {
            // Bit 0x4 is tested by neither mask in executeBindings, so setting the DAO alone
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 also matches neither mask, so the activity is only stored and announced.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
        // Mask 0x12 covers the listener bit and the full-rebind bit; setClickListener(null) also
        // lands here and clears the root's listener.
        if ((dirtyFlags & 0x12L) != 0) {
            getRoot().setOnClickListener(mClickListener);
        }
        // Mask 0x11 covers the model bit and the full-rebind bit. A null model skips the call, so
        // the previous title stays; after a lone setFramesDao the flags are 0x4, and 0x4 & 0x11 is
        // 0.
        if ((dirtyFlags & 0x11L) != 0 && mModelStickerHeader != null) {
            frameHeadTxt.setText(mModelStickerHeader.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
