/*
 * Connects an album row to three variables, an Album, a selection flag and a media-count string,
 * each with its own dirty bit (0x1, 0x2 and 0x4), while 0x8 marks a full invalidation. setVariable
 * routes numeric ids to the typed setters, and each setter stores the value, sets its bit,
 * notifies observers of that property and asks for a rebind. executeBindings takes and clears all
 * bits under the lock but writes no view.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.iv_image, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_count, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_name, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view_image, 4);
    }

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus iv_image, tv_count, tv_name and view_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits, so a full invalidation is distinct from
                // any single variable change.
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
        // Ids 2, 19 and 23 match the ids each setter passes to notifyPropertyChanged; any other id
        // leaves variableSet false.
        boolean variableSet = true;
        if (2 == variableId) {
            setAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (19 == variableId) {
            // Unboxing means a null value throws NullPointerException and a non-Boolean value
            // throws ClassCastException.
            setIsSelected(((java.lang.Boolean) variable).booleanValue());
        }
        else if (23 == variableId) {
            setMediaCountText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // OR keeps bits from earlier setters until executeBindings clears them; for example,
            // setAlbum then setIsSelected leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMediaCountText(@Nullable java.lang.String MediaCountText) {
        this.mMediaCountText = MediaCountText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
            // Reading and zeroing under one lock means a setter on another thread either lands
            // before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
