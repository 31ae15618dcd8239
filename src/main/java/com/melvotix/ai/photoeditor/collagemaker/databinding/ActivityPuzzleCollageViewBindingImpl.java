/*
 * Concrete binding for the puzzle collage layout: it locates every view once through mapBindings,
 * passes them to the abstract base class and observes one included toolbar binding. A bit mask in
 * mDirtyFlags records what needs rebinding. invalidateAll and toolbar change callbacks set bits,
 * requestRebind schedules executeBindings, and executeBindings clears the mask and runs the
 * toolbar's pending bindings. Lifecycle owner and invalidation are forwarded to the toolbar so the
 * nested binding keeps step with this one. No variables are bound, so apart from the toolbar a
 * rebind does no work.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPuzzleCollageViewBindingImpl extends ActivityPuzzleCollageViewBinding {

    /**
     * Within slot 0, the root, the toolbar_editor layout fills slot 4, which is why bindings[4] is
     * cast to ToolbarEditorBinding below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0, 1 and 2 have no entry and are the
     * views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 26 must match the count passed to mapBindings; the highest slot used is
        // 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_editor"},
            new int[] {4},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is read as a plain View and is wrapped by DynamicSpinItemsLayoutBinding.bind only
        // when it was found.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rotateLayout, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.overlay_img, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.containerLayout, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.puzzle_view, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.collageFeaturesRecycler, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragmentContainer, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.templateLayout, 11);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_template, 12);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_template, 13);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine1, 14);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.templateView, 15);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.bgsLayout, 16);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_bg, 17);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_bg, 18);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rvBGs, 19);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.border_layout, 20);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_border, 21);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_seekbar, 22);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_size, 23);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_border_value, 24);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cornerBar, 25);
    }

    public ActivityPuzzleCollageViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot; the private
        // constructor then casts each slot to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleCollageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is the one observed field, local id 0 in
        // onFieldChange. Arguments must follow the base constructor's parameter order, since a
        // wrong slot index fails with ClassCastException or wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[25]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.xiaopo.flying.sticker.StickerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.SquarePuzzleView) bindings[7]
            , (bindings[3] != null) ? com.melvotix.ai.photoeditor.collagemaker.databinding.DynamicSpinItemsLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Resets the tags of the three views at slots 2, 1 and 0, the slots that have no id entry.
        this.bannerAdView.setTag(null);
        this.clBottom.setTag(null);
        // Registers the toolbar as a child binding so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.customToolbar);
        this.parentLayout.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1 in the mapping below; the toolbar bit is left clear because
                // the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        // Only schedules executeBindings; the binding work runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the toolbar is asked outside the lock because it
            // guards its own flags.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes data with the same lifecycle owner.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar; any other id falls through and is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding CustomToolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after invalidateAll the mask is 0x2; a toolbar change ORs in
                    // 0x1, giving 0x3, and executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work, so changes that arrive while it runs set bits again and
            // lead to another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so outer and nested bindings update in one
        // pass.
        executeBindingsOn(customToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since this binding keeps no variables.
        return true;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
