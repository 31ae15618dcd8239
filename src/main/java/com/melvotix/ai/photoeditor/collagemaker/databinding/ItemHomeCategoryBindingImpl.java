/*
 * Concrete binding for item_home_category that pushes the category title into a TextView and the
 * click listener onto the root view. Each setter stores its value, sets its dirty bit (0x1 for the
 * model, 0x2 for the listener) and requests a rebind. executeBindings then reapplies only what
 * those bits cover, and invalidateAll's 0x4 covers both. setVariable routes ids 30 and 9 to the
 * two setters.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvSubCategory is mapped by id, to slot 1. Slot 2 is filled from a view the layout
        // marks for binding, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rvSubCategory, 1);
    }

    public ItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // This TextView is held only by this subclass. Its tag is cleared on the next line once
        // the view has been taken from the array.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not any setter's bit, but it is included in both masks tested in
                // executeBindings, so one call refreshes both the title and the listener.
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

    /**
     * Id 30 goes to the model setter and 9 to the listener setter. A wrong type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setModelHomeCategories((com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories) variable);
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
    public void setModelHomeCategories(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories ModelHomeCategories) {
        this.mModelHomeCategories = ModelHomeCategories;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so a model change reapplies the title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so a listener change reapplies the listener
            // alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the model bit plus the invalidate bit. For example, after
        // setModelHomeCategories alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the title is
        // set, while 0x1 & 0x6 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model sets null text rather than throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                mModelHomeCategories != null ? mModelHomeCategories.getTitle() : null);
        }
        // Mask 0x6 is the listener bit plus the invalidate bit. A null listener removes whatever
        // handler the root had before.
        if ((dirtyFlags & 0x6L) != 0) {
            getRoot().setOnClickListener(mClickListener);
        }
    }
    /**
     * Final and assigned once in the constructor from slot 2 of the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
