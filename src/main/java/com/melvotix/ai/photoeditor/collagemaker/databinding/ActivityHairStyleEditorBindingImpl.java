/*
 * Wires the hair-style editor layout into its typed binding and keeps the included toolbar binding
 * in step with it. Static tables tell mapBindings where each id'd view and the included toolbar go
 * in an 11-slot array. The private constructor casts the slots into the base class, registers the
 * toolbar as a contained binding and schedules a first rebind. After that, invalidation, pending
 * checks, the lifecycle owner and rebinds are all forwarded to customToolbar, and a whole-binding
 * change from the toolbar sets a dirty bit here.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView;
import com.xiaopo.flying.sticker.StickerView;

public class ActivityHairStyleEditorBindingImpl extends ActivityHairStyleEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 matches the array size. setIncludes records that the view in slot 0 (the root)
        // contains one include tagged toolbar_editor, whose binding goes in slot 2 and is inflated
        // from R.layout.toolbar_editor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_editor"}, new int[]{2}, new int[]{R.layout.toolbar_editor});
        // Ids fill slots 3 to 10. Slot 1 (bannerAdView) has no id entry, so mapBindings finds it
        // by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.userImage, 5);
        sViewsWithIds.put(R.id.cropImageView, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.editorFeaturesRecycler, 8);
        sViewsWithIds.put(R.id.fragmentContainer, 9);
        sViewsWithIds.put(R.id.fragment_container_view_eraser, 10);
    }

    public ActivityHairStyleEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHairStyleEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for customToolbar. bindings[2]
        // already holds a ToolbarEditorBinding, not a View, because of the include table.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (CropImageView) bindings[6]
            , (ToolbarEditorBinding) bindings[2]
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[9]
            , (FragmentContainerView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (StickerView) bindings[4]
            , (ImageView) bindings[5]
            );
        // The tag only served to locate slot 1 during mapping, so it is cleared.
        this.bannerAdView.setTag(null);
        // Registers the toolbar as field 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.customToolbar);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags' all-ones initializer and replaces that value with the
        // full-rebind bit, also invalidating the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-rebind bit; the toolbar is invalidated too, so both rebind
            // together.
            mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here as well.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this screen.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCustomToolbar((ToolbarEditorBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole toolbar binding changed: this sets bit 0x1 and returns true so the
     * base class requests a rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeCustomToolbar(ToolbarEditorBinding CustomToolbar, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the toolbar runs, so a change reported
            // during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a rebind only runs the toolbar's pending
        // bindings.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
