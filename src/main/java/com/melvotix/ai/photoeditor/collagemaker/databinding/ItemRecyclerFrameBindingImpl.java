/*
 * Concrete binding for a frame-category header row: it maps the title text view, then on rebind
 * writes the header's title into it and sets the click listener on the root view. Setters OR bit
 * 0x1 (header) or 0x2 (listener) into a dirty mask under the instance lock and schedule a rebind,
 * and invalidateAll sets 0x4 for everything. executeBindings takes and clears the mask and updates
 * only the parts whose bits, or the 0x4 bit, are present.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecyclerFrameBindingImpl extends ItemRecyclerFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the mapBindings array, which the private constructor casts to the text view.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.frame_head_txt, 1);
    }

    public ItemRecyclerFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the title view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        // Runs after the base fields are set, so the first rebind writes both the title and the
        // listener.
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
        // 13 and 9 match the ids the two setters notify with; other ids return false.
        if (13 == variableId) {
            setFrameHeader((com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories) variable);
        }
        else if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrameHeader(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories FrameHeader) {
        this.mFrameHeader = FrameHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing while still holding the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the null check and getTitle use the same object.
        com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories frameHeader = mFrameHeader;
        java.lang.String frameHeaderTitle = null;
        // Example: setClickListener alone leaves 0x2, and 0x2 & 0x5 is zero, so the title is left
        // as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            if (frameHeader != null) {
                frameHeaderTitle = frameHeader.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameHeadTxt, frameHeaderTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
