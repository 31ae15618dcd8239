/*
 * Fills ActivityEditorBinding's fields from the inflated activity_editor tree and keeps the
 * included toolbar binding in step with this one. A static table gives the include and each view
 * id a slot in an 11-entry array, mapBindings fills it, and the private constructor passes the
 * slots to the superclass in its parameter order. Dirty state is two bits in mDirtyFlags, one for
 * a toolbar change and one for invalidate-all. executeBindings clears them and only forwards to
 * the toolbar, since nothing else is bound here.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditorBindingImpl extends ActivityEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 must match the count given to mapBindings. Slot 0 is the root (parentLayout) and slot
        // 1 is bannerAdView; both are located by tag, so neither appears in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar_editor include under the root fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_editor"},
            new int[] {2},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor});
        // Ids fill slots 3 to 10. Unlike the collage screen, cl_bottom has an id here (slot 7), so
        // the constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.mainLayout, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.stickerView, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.userImage, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cropImageView, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_bottom, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.editorFeaturesRecycler, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragmentContainer, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragment_container_view_eraser, 10);
    }

    public ActivityEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11 filled slots for the private constructor to cast and unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the toolbar binding is the only observed child.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView) bindings[6]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the tag-located views, bannerAdView and the root parentLayout, have their mapping
        // tags cleared.
        this.bannerAdView.setTag(null);
        // Registering the toolbar as a child lets executeBindingsOn run its bindings during this
        // binding's pass.
        setContainedBinding(this.customToolbar);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Triggers the first pass and replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending toolbar bit, because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Forwarding keeps the child from holding stale values after a full invalidate.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the toolbar has bindings it
        // has not yet executed.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other local field reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding CustomToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and asks for a rebind by returning true; other ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens before the toolbar pass, so a change raised during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
