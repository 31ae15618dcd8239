/*
 * Wires the background-remover home layout into the fields declared by its abstract parent,
 * including an included button layout and three shimmer placeholder items. mapBindings walks the
 * view tree into a 20-slot array using the include table and the id table built once in the static
 * block, and the private constructor casts each slot. The included button binding is registered as
 * a contained binding, so invalidation, pending checks, the lifecycle owner and rebinds are all
 * passed on to it. A change inside it marks this binding dirty through onFieldChange.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

@SuppressWarnings("unchecked")
public class FragmentBgRemoverHomeBindingImpl extends FragmentBgRemoverHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 5 hold tagged views (the root, two containers and three shimmer
        // items), 6 the included layout, and 7 to 19 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Inside the view at slot 1, the include named layout_bg_remover_buttons lands in slot 6
        // as a binding of that layout.
        sIncludes.setIncludes(1
            , new String[] {"layout_bg_remover_buttons"}
            , new int[] {6}
            , new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_bg_remover_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapsing, 8);
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.slider, 10);
        sViewsWithIds.put(R.id.tv_dress_changer, 11);
        sViewsWithIds.put(R.id.dress_gif, 12);
        sViewsWithIds.put(R.id.rvMainCategory, 13);
        sViewsWithIds.put(R.id.shimmerLayout, 14);
        sViewsWithIds.put(R.id.noInternetAnim, 15);
        sViewsWithIds.put(R.id.loadingAnim, 16);
        sViewsWithIds.put(R.id.clFab, 17);
        sViewsWithIds.put(R.id.anim, 18);
        sViewsWithIds.put(R.id.btnFab, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView21;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView22;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView23;

    public FragmentBgRemoverHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBgRemoverHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: clButtons, tracked as field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBgRemoverButtonsBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the included binding so its changes reach onFieldChange and it is bound as
        // part of this one.
        setContainedBinding(this.clButtons);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each shimmer item is bound only if its slot was filled; an empty slot leaves the field
        // null rather than failing.
        this.mboundView21 = (bindings[3] != null) ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView22 = (bindings[4] != null) ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView23 = (bindings[5] != null) ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-layout flag; the child is invalidated too so that both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        clButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in the included binding, even when this binding's own
        // flags are clear.
        if (clButtons.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle.
        clButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is clButtons, as registered through setContainedBinding.
            case 0 :
                return onChangeClButtons((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBgRemoverButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClButtons(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBgRemoverButtonsBinding ClButtons, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 and asks for a rebind by returning true; any other field id
            // is ignored.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags, so the
        // child is bound in the same pass.
        executeBindingsOn(clButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
