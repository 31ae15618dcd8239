/*
 * Wires the collage editor layout to a typed binding object. A static table gives the one include
 * and each layout id a slot in a 23-entry array, and mapBindings fills that array from the
 * inflated view tree. The private constructor then passes the slots to
 * ActivityCollageEditorBinding in its parameter order. The only observed dependency is the
 * included toolbar binding; a change there, or an invalidate-all request, is recorded as a bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the toolbar binding, so the child rebinds along with this one.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCollageEditorBindingImpl extends ActivityCollageEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 must equal the count passed to mapBindings. Slots 0 to 2 hold views located by
        // tag rather than by id, which is why they are absent from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include sits under the root view (slot 0), and its binding lands in slot 4, which
        // the constructor casts to ToolbarEditorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_editor"},
            new int[] {4},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor});
        // Each id below maps to a fixed slot, and the constructor reads slots by these numbers, so
        // a changed number here needs the matching change in the constructor's cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the root of an included layout, so the constructor wraps it with
        // CollagesBorderLayoutBinding.bind, or passes null when the view is absent.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.borderLayout, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.overlay_img, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.containerLayout, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.collageFeaturesRecycler, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragmentContainer, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.templateLayout, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_template, 11);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_template, 12);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine1, 13);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.templateView, 14);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.bgsLayout, 15);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_bg, 16);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_bg, 17);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rvBGs, 18);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.ratioLayout, 19);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_ratio, 20);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_ratio, 21);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rvRatios, 22);
    }

    public ActivityCollageEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCollageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only customToolbar, at local field id 0, is observed for
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , bindings[3] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.CollagesBorderLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.xiaopo.flying.sticker.StickerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            );
        // The three views found by tag (root slot 0, clBottom in slot 1, bannerAdView in slot 2)
        // have their mapping tags cleared once they have been captured.
        this.bannerAdView.setTag(null);
        this.clBottom.setTag(null);
        // Registers the toolbar as a child binding, so its pending bindings run from this
        // binding's executeBindings.
        setContainedBinding(this.customToolbar);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call for the same view returns it.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones starting value of mDirtyFlags
        // with the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier toolbar bit is dropped; the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        customToolbar.invalidateAll();
        // requestRebind schedules the pass instead of running the bindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or, as checked below, if the toolbar
            // still has work.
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
        // The layout declares no variables, so the value is not stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBinding CustomToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so that a rebind is scheduled; other field
            // ids are ignored.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so the pass only flushes the toolbar's bindings.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
