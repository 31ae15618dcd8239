/*
 * Implements the item_collage_bg binding with a three-bit change mask, so executeBindings only
 * touches views whose inputs changed. setClickListener and setModelDrawableAssets store the value,
 * set their bit, notify observers and request a rebind. invalidateAll sets the third bit to force
 * a full refresh. On each pass the card receives the click listener, and the background image is
 * loaded from the asset's drawable id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCollageBgBindingImpl extends ItemCollageBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemCollageBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 2 tagged views, the card and the image, into an array; there are no include
        // or id-only tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCollageBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are kept in fields.
        this.cardView.setTag(null);
        this.ivCollageBg.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets both the listener and the image, even before any variable is
        // supplied.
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
            // Any set bit, including the full-refresh bit left by the constructor, counts as a
            // pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 26 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setModelDrawableAssets((com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setModelDrawableAssets(@Nullable com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets ModelDrawableAssets) {
        this.mModelDrawableAssets = ModelDrawableAssets;
        synchronized(this) {
            // Example: if only this setter runs between passes, the mask is 0x2. Then 0x2 & 0x6 is
            // nonzero while 0x2 & 0x5 is 0, so the image reloads but the card's listener is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            // The snapshot and reset happen together under the lock, so bits set by a concurrent
            // setter land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets modelDrawableAssets = mModelDrawableAssets;
        java.lang.Integer drawable = null;
        int boxLong = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A missing asset leaves drawable null, which safeUnbox turns into 0 before it
                // reaches loadIntAsDrawable.
                if (modelDrawableAssets != null) {
                    // read modelDrawableAssets.drawable
                    drawable = modelDrawableAssets.getDrawable();
                }

                // read safeUnbox(modelDrawableAssets.drawable)
            boxLong = androidx.databinding.ViewDataBinding.safeUnbox(drawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadIntAsDrawable(this.ivCollageBg, boxLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): modelDrawableAssets
        flag 2 (0x4L): null
    flag mapping end*/
}
