/*
 * Concrete binding for item_gallery_media that stores the seven values and records each change as
 * its own bit in mDirtyFlags. Each setter writes its field, ORs in its bit under the object lock,
 * announces the change with notifyPropertyChanged and asks for a rebind. setVariable routes
 * numeric ids to those same setters. executeBindings later takes and clears all bits at once,
 * which is what hasPendingBindings checks. It pushes none of the values into ivImage or
 * viewZoomOut.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGalleryMediaBindingImpl extends ItemGalleryMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.iv_image, 1);
        // iv_image and view_zoom_out map to slots 1 and 2, matching the indexes the private
        // constructor casts.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view_zoom_out, 2);
    }

    public ItemGalleryMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 3 covers indexes 0 through 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGalleryMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, the bit just above the seven setter bits 0x1 through 0x40. Any
                // nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x80L;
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

    /**
     * Each branch casts to its setter's type. A wrong type throws ClassCastException, and null for
     * a boolean or int id throws NullPointerException on unboxing. An unknown id leaves
     * variableSet false, so the caller can tell the id was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids tested here are the same ones the matching setters pass to
        // notifyPropertyChanged, for example 22 for setMedia and 10 for setDuration.
        if (22 == variableId) {
            setMedia((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media) variable);
        }
        else if (36 == variableId) {
            setSelectType((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType) variable);
        }
        else if (19 == variableId) {
            setIsSelected(((java.lang.Boolean) variable).booleanValue());
        }
        else if (38 == variableId) {
            setSelectedNumber(((java.lang.Integer) variable).intValue());
        }
        else if (41 == variableId) {
            setShowZoom(((java.lang.Boolean) variable).booleanValue());
        }
        else if (40 == variableId) {
            setShowDuration(((java.lang.Boolean) variable).booleanValue());
        }
        else if (10 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit layout: media 0x1, select type 0x2, selected 0x4, number 0x8, zoom 0x10,
            // duration flag 0x20, duration text 0x40. Calling setMedia then setDuration leaves
            // 0x41 set until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property id 22, the same id setVariable accepts
        // for media.
        notifyPropertyChanged(22);
        // The base class schedules executeBindings instead of running it here, so several setter
        // calls in a row share one binding pass.
        super.requestRebind();
    }
    @Override
    public void setSelectType(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType SelectType) {
        this.mSelectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSelectedNumber(int SelectedNumber) {
        this.mSelectedNumber = SelectedNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowZoom(boolean ShowZoom) {
        this.mShowZoom = ShowZoom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowDuration(boolean ShowDuration) {
        this.mShowDuration = ShowDuration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags under the lock, so a bit set during the pass is kept for the
     * next one. The local copy is not used afterwards.
     */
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
