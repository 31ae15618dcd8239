/*
 * Concrete binding for item_video_mywork that records changed variables in a bit mask and applies
 * them in executeBindings. Bit 0x1 marks the video model, 0x2 the item click listener and 0x4 a
 * full refresh from invalidateAll. Each setter sets its bit under the instance lock and requests a
 * rebind. The one view update is the root's click listener, applied when 0x2 or 0x4 is set.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoMyworkBindingImpl extends ItemVideoMyworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemVideoMyworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVideoMyworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        // The first pass therefore runs with bit 0x4 and sets whatever listener is stored by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (25 == variableId) {
            setMediaStoreVideo((com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo) variable);
        }
        else if (20 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaStoreVideo(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo MediaStoreVideo) {
        // Stored before the bit is set, so a binding pass that sees the bit also sees the value.
        this.mMediaStoreVideo = MediaStoreVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners, then schedules a pass instead of updating views now.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        // Same order as setMediaStoreVideo, with bit 0x2 and property id 20.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Snapshot and clear under the lock so a setter running during this pass sets a fresh bit
        // and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a snapshot of 0x1 from setMediaStoreVideo alone gives 0x1 & 0x6 = 0, so nothing
        // is applied; a snapshot of 0x2 or 0x4 is non-zero and the stored listener, possibly null,
        // is set on the root.
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setOnClickListener(mItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
