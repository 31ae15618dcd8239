/*
 * Concrete binding for fragment_bg_remover_home_new_two that finds each view of the inflated tree
 * once and hands it to the abstract parent's fields. A static table gives every view id a slot in
 * an array of 22, which mapBindings fills by walking the root. The constructor casts those slots
 * into the parent's fields, wraps three shimmer item views in their own bindings, and records
 * itself on the root. No variables or expressions are held, so the rebind cycle only toggles
 * mDirtyFlags between set and clear.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class FragmentBgRemoverHomeNewTwoBindingImpl extends FragmentBgRemoverHomeNewTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included-layout table is passed on; the three shimmer item slots are wrapped by the
        // constructor itself.
        sIncludes = null;
        // Slots 0 to 4 are absent here because the constructor reads them as the root, a
        // LinearLayout and three shimmer item views. As an example, R.id.cl_edit maps to 12, so
        // that view lands in bindings[12] and becomes clEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsing, 6);
        sViewsWithIds.put(R.id.clAiGenerationCards, 7);
        sViewsWithIds.put(R.id.cvImageToVideo, 8);
        sViewsWithIds.put(R.id.ivImageToVideoIcon, 9);
        sViewsWithIds.put(R.id.cvImageToImage, 10);
        sViewsWithIds.put(R.id.ivImageToImageIcon, 11);
        sViewsWithIds.put(R.id.cl_edit, 12);
        sViewsWithIds.put(R.id.cl_remove_bg, 13);
        sViewsWithIds.put(R.id.cl_collage, 14);
        sViewsWithIds.put(R.id.rvMainCategory, 15);
        sViewsWithIds.put(R.id.shimmerLayout, 16);
        sViewsWithIds.put(R.id.noInternetAnim, 17);
        sViewsWithIds.put(R.id.loadingAnim, 18);
        sViewsWithIds.put(R.id.clFab, 19);
        sViewsWithIds.put(R.id.anim, 20);
        sViewsWithIds.put(R.id.btnFab, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of these wraps one shimmer item view and remains null when its slot holds no view.
     */
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView11;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView12;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView13;

    public FragmentBgRemoverHomeNewTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot in the table, 21 for btnFab, plus one, so every index the private
        // constructor reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBgRemoverHomeNewTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the root's tag once the view is held in a field; the LinearLayout is handled the
        // same way next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is wrapped only when mapBindings found a view there; slots 3 and 4 follow the
        // same rule.
        this.mboundView11 = bindings[2] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[4]) : null;
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used; any nonzero value counts as a pending rebind.
            mDirtyFlags = 0x1L;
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
        // Nothing is stored for the variable, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, since no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
