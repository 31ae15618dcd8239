/*
 * Applies the frame pack bottom item's variables to its views. setVariable maps ids 29, 14, 20 and
 * 1 to the four typed setters, and each setter stores the value, ORs in its own dirty bit and
 * requests a rebind; executeBindings then updates only the views whose inputs changed. The bits
 * are 0x1 for the pack, 0x2 for the DAO, 0x4 for the listener, 0x8 for the activity and 0x10 for a
 * full invalidation. Only the pack and listener bits drive view updates; the DAO and activity are
 * stored for the getters alone.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFramePackBottomBindingImpl extends ItemFramePackBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cardView, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.frame_head_img, 2);
    }

    public ItemFramePackBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, cardView and frame_head_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFramePackBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above all four variable bits, and each mask in executeBindings
                // includes it, so an invalidation refreshes every view.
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
        // Each id equals the one its setter reports through notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException, while null passes through.
        if (29 == variableId) {
            setModelFramePack((com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack) variable);
        }
        else if (14 == variableId) {
            setFramesDao((com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao) variable);
        }
        else if (20 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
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
    public void setModelFramePack(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack ModelFramePack) {
        this.mModelFramePack = ModelFramePack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFramesDao(@Nullable com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao FramesDao) {
        // Sets bit 0x2, which neither mask in executeBindings covers, so a new DAO alone changes
        // no view: 0x2 & 0x14 and 0x2 & 0x11 are both 0.
        this.mFramesDao = FramesDao;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            // Taking a snapshot and then zeroing under the lock means setters called during the
            // view updates below queue a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 0x14 is the listener bit 0x4 plus the full bit 0x10; a null listener is set too, which
        // removes any earlier one.
        if ((dirtyFlags & 0x14L) != 0) {
            getRoot().setOnClickListener(mItemClickListener);
        }
        // The pack's cover as the thumbnail: pack (0x1) or full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            // A null pack reaches the loader as a null cover; the call is not skipped.
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadFrameBottomThumbNew(this.frameHeadImg,
                mModelFramePack != null ? mModelFramePack.getCover() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
