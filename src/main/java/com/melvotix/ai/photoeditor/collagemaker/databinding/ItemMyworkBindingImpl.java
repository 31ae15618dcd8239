/*
 * Binds a list item that has an image view with id frame_head_img and two variables: a click
 * listener and a media store image. Each setter stores its value, sets its bit in mDirtyFlags
 * under the instance lock, notifies its property id and schedules a rebind. executeBindings takes
 * and clears the bits and then applies only the click listener, to the root view.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyworkBindingImpl extends ItemMyworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_head_img goes to slot 1 of the 2-slot array that mapBindings fills.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.frame_head_img, 1);
    }

    public ItemMyworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit here. It sits above the listener bit 0x1 and the image
                // bit 0x2.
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
        // Ids 20 and 24 match the values the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (20 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setMediaStoreImage((com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMediaStoreImage(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage MediaStoreImage) {
        this.mMediaStoreImage = MediaStoreImage;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Clearing inside the lock means a bit set during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the listener bit 0x1 plus the full-pass bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the listener is applied even while it is still
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            getRoot().setOnClickListener(mItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
