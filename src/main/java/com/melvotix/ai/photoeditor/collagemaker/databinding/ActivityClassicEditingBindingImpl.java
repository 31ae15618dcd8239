/*
 * Builds the binding for activity_classic_editing by mapping the inflated tree into a 15-slot
 * array and passing each slot, cast to its type, to the abstract parent. The layout has no
 * variables, so a binding pass only forwards to the one included toolbar binding. The toolbar is
 * registered as a contained binding, and invalidation, pending checks and the lifecycle owner are
 * passed down to it. In mDirtyFlags, bit 0 records a change reported by the toolbar and bit 1
 * records a full invalidation; executeBindings clears both.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityClassicEditingBindingImpl extends ActivityClassicEditingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under the root (slot 0): toolbar_editor, whose binding goes in slot 2. The
        // array size is 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_editor"},
            new int[] {2},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor});
        // Slots 3 through 14 are found by view id. Slot 0, the root, and slot 1, bannerAdView, are
        // not listed; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.mainLayout, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.stickerView, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.childLayout, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.bgImage, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.skyImage, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.spiralBg, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.userImage, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fgImage, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.spiralFg, 11);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_bottom, 12);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.editorFeaturesRecycler, 13);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragmentContainer, 14);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 15-slot array in the order that sIncludes and sViewsWithIds define.
     */
    public ActivityClassicEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1: field 0 is customToolbar. The casts rely on each slot holding
     * the view type listed, for example slot 2 holding a ToolbarEditorBinding.
     */
    private ActivityClassicEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[7]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[8]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[11]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[9]
            );
        // The tag was only needed to find the view; clearing it leaves it free for app code.
        this.bannerAdView.setTag(null);
        // Makes this binding the container of the toolbar binding, so toolbar changes reach
        // onFieldChange here.
        setContainedBinding(this.customToolbar);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-invalidation bit, dropping any toolbar bit that
                // was pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, since this binding's pass only forwards to it.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the local mask; the toolbar's own state is checked after the lock
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the toolbar so that the included layout uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and records no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding CustomToolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, with the mask at 0 after a pass, a toolbar change makes it 0x1,
                    // and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs means a change reported during the pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work in a pass: runs the toolbar's pending bindings.
        executeBindingsOn(customToolbar);
    }

    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
