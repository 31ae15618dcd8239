/*
 * Concrete binding for layout_selected_album_drop_down. Construction maps the view tree into a
 * two-slot array whose slot 1 holds the back ImageView, then marks everything dirty. Each of the
 * three setters stores its value, sets its own bit in mDirtyFlags, notifies the change by id and
 * requests a rebind. executeBindings takes and clears those bits but writes nothing to the views.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSelectedAlbumDropDownBindingImpl extends LayoutSelectedAlbumDropDownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.back is mapped to index 1 of the two-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.back, 1);
    }

    public LayoutSelectedAlbumDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must exceed the highest index in sViewsWithIds, which here is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSelectedAlbumDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the back view placed there by the sViewsWithIds entry; the cast fails if
        // that id is not an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, kept apart from the setter bits 0x1, 0x2 and 0x4.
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
        if (37 == variableId) {
            setSelectedAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (15 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsOpened(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album SelectedAlbum) {
        // The value is assigned before bit 0x1 is marked, so a rebind that sees the bit also sees
        // the value. setImageCountFormat and setIsOpened do the same with bits 0x2 and 0x4.
        this.mSelectedAlbum = SelectedAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsOpened(boolean IsOpened) {
        this.mIsOpened = IsOpened;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a setter that runs during this
        // call leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
