/*
 * Implements the item_bottom_recycler binding by tracking changed bindable values in a bit mask
 * and pushing only those values to the views when executeBindings runs. Each setter stores its
 * value, ORs in its bit, notifies observers and requests a rebind. invalidateAll sets a separate
 * bit that forces every view to refresh. executeBindings snapshots and clears the mask under the
 * object lock, then sets the row's click listener, icon and title according to the bits that were
 * set.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBottomRecyclerBindingImpl extends ItemBottomRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemBottomRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 tagged views of the layout into an array; no included layouts or id-only
        // views are declared, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order follows the layout: index 0 is the LinearLayout root, 1 the icon and 2 the
        // label.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags now that the views are held directly in fields.
        this.ll.setTag(null);
        this.mediaItemIcon.setTag(null);
        this.mediaItemText.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views get their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that neither setter uses; it falls inside both 0x5 and 0x6, so
                // the next executeBindings refreshes the listener, icon and text together.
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
        // Maps the numeric variable ids used by generic callers to the typed setters: 9 for the
        // click listener and 26 for the asset. Any other id returns false and leaves the state
        // unchanged.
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
            // Bit 0x1 alone updates only the click listener on the next pass, because 0x1 & 0x6 is
            // 0 and the icon and text are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setModelDrawableAssets(@Nullable com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets ModelDrawableAssets) {
        this.mModelDrawableAssets = ModelDrawableAssets;
        synchronized(this) {
            // Bit 0x2 alone refreshes the icon and text but not the listener, because 0x2 & 0x5 is
            // 0.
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
            // Copying and zeroing under the lock means a setter that runs during binding sets its
            // bit on the fresh mask and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String t = null;
        java.lang.Integer drawable = null;
        com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets modelDrawableAssets = mModelDrawableAssets;
        int boxLong = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null asset the title stays null and safeUnbox turns the null drawable
                // into 0, so loadIntAsDrawable receives 0 and the label is set to null.
                if (modelDrawableAssets != null) {
                    // read modelDrawableAssets.imageTitle
                    t = modelDrawableAssets.getImageTitle();
                    // read modelDrawableAssets.drawable
                    drawable = modelDrawableAssets.getDrawable();
                }

                // read safeUnbox(modelDrawableAssets.drawable)
            boxLong = androidx.databinding.ViewDataBinding.safeUnbox(drawable);
        }
        // 0x5 covers the listener bit and the full-refresh bit; a null listener is applied as
        // well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ll.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadIntAsDrawable(this.mediaItemIcon, boxLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaItemText, t);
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
