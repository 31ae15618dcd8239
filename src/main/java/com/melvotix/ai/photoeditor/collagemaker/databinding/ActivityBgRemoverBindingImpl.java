/*
 * Builds the binding for activity_bg_remover by mapping the inflated tree into a 19-slot array and
 * passing each slot, cast to its type, to the abstract parent. The layout declares no variables or
 * expressions, so a rebind does no work of its own and only forwards to the two included bindings,
 * the buy-credit panel and the toolbar. Invalidation, pending-binding checks and the lifecycle
 * owner are all passed down to both children. The dirty mask mDirtyFlags links these steps: a
 * change reported by a child sets that child's bit, invalidateAll sets bit 2, and executeBindings
 * clears the mask.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBgRemoverBindingImpl extends ActivityBgRemoverBinding {

    /**
     * Describes the include tags under slot 0, the root: their layout names, the slots where their
     * bindings go (2 and 3) and their layout ids. The constructor argument 19 is the size of the
     * slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_editor_bg_remover", "layout_buy_credit_bg_remover"},
            new int[] {2, 3},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor_bg_remover,
                com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_buy_credit_bg_remover});
        // Maps each view id to its slot, 4 through 18. Slots 0 and 1, the root and bannerAdView,
        // are not listed; the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.mainLayout, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.stickerView, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.childLayout, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.frameImage, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layout1, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.addUserImage1, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.userImage1, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.masklayout1, 11);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.masklayout2, 12);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.loadImgAnim, 13);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_bottom, 14);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.editorFeaturesRecycler, 15);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragmentContainer, 16);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragment_container_view_eraser, 17);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.fragment_container_view_gallery, 18);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty before its first pass;
     * invalidateAll in the constructor then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills the array. The slot order that the private constructor
     * reads is fixed by sIncludes and sViewsWithIds.
     */
    public ActivityBgRemoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of local fields: 0 is layoutBuyCredit and 1 is customToolbar, matching
     * onFieldChange. If a slot index is wrong, the cast either throws ClassCastException or hands
     * the wrong view to a field.
     */
    private ActivityBgRemoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBgRemoverBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBuyCreditBgRemoverBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xiaopo.flying.sticker.StickerView) bindings[5]
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView) bindings[10]
            );
        // The tag was used to find this view; clearing it leaves the tag free for app code.
        this.bannerAdView.setTag(null);
        // Makes this binding the container of each included binding, which lets changes in the
        // children reach this binding's change handling.
        setContainedBinding(this.customToolbar);
        setContainedBinding(this.layoutBuyCredit);
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so later lookups from the view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits set by a child are dropped and only the
                // full-invalidation bit stays.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because this binding's own pass only forwards to them.
        customToolbar.invalidateAll();
        layoutBuyCredit.invalidateAll();
        // Schedules a pass instead of running executeBindings at once, so several invalidations in
        // a row end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the children are checked after it
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBuyCredit.hasPendingBindings()) {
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
        // The owner is passed to both children so that the included layouts use the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBuyCredit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field: 0 is the buy-credit binding and 1 is the toolbar. Any other id
        // returns false, which means no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBuyCredit((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBuyCreditBgRemoverBinding) object, fieldId);
            case 1 :
                return onChangeCustomToolbar((com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBgRemoverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBuyCredit(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBuyCreditBgRemoverBinding LayoutBuyCredit, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 and returns true, which counts as a change. For example, if the
                    // flags are 0x4 after invalidateAll, a toolbar change at 282 then ORs in 0x2,
                    // giving 0x6.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBgRemoverBinding CustomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they run
            // sets a new bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the toolbar, then in the buy-credit panel.
        executeBindingsOn(customToolbar);
        executeBindingsOn(layoutBuyCredit);
    }

    /* flag mapping
        flag 0 (0x1L): layoutBuyCredit
        flag 1 (0x2L): customToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
