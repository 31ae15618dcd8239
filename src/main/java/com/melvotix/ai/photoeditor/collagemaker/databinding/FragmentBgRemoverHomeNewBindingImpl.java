/*
 * Concrete binding for fragment_bg_remover_home_new: it locates the views of the inflated tree
 * once and exposes them through the fields of its abstract parent. A static table maps each view
 * id to a slot in an array of 24 that mapBindings fills from the root. The constructor then casts
 * each slot into the parent's fields, wraps three shimmer item views in their own bindings, and
 * tags the root with this binding. Because the class stores no variables and evaluates no
 * expressions, the rebind cycle only moves mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class FragmentBgRemoverHomeNewBindingImpl extends FragmentBgRemoverHomeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included-layout table is passed to mapBindings; the shimmer item slots are wrapped by
        // the constructor instead.
        sIncludes = null;
        // Slots 0 to 4 have no entry here; the constructor reads them as the root
        // CoordinatorLayout, a LinearLayout and three shimmer item views. For example,
        // R.id.cl_edit maps to 14, so mapBindings stores that view in bindings[14] and the
        // constructor passes it on as clEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsing, 6);
        sViewsWithIds.put(R.id.clAiGenerationCards, 7);
        sViewsWithIds.put(R.id.cvImageToVideo, 8);
        sViewsWithIds.put(R.id.ivImageToVideoIcon, 9);
        sViewsWithIds.put(R.id.tvImageToVideoTitle, 10);
        sViewsWithIds.put(R.id.cvImageToImage, 11);
        sViewsWithIds.put(R.id.ivImageToImageIcon, 12);
        sViewsWithIds.put(R.id.tvImageToImageTitle, 13);
        sViewsWithIds.put(R.id.cl_edit, 14);
        sViewsWithIds.put(R.id.cl_remove_bg, 15);
        sViewsWithIds.put(R.id.cl_collage, 16);
        sViewsWithIds.put(R.id.rvMainCategory, 17);
        sViewsWithIds.put(R.id.shimmerLayout, 18);
        sViewsWithIds.put(R.id.noInternetAnim, 19);
        sViewsWithIds.put(R.id.loadingAnim, 20);
        sViewsWithIds.put(R.id.clFab, 21);
        sViewsWithIds.put(R.id.anim, 22);
        sViewsWithIds.put(R.id.btnFab, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of these three wraps one shimmer item view and stays null when its slot in the bindings
     * array is empty.
     */
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView11;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView12;
    @Nullable
    private final com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding mboundView13;

    public FragmentBgRemoverHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is one more than the highest slot in sViewsWithIds, which is 23 for
        // btnFab, so every index the private constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBgRemoverHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange never reacting
        // to a change.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag now that the view is held in a field; the LinearLayout below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wraps slot 2 only when mapBindings found a view for it; the next two lines do the same
        // for slots 3 and 4.
        this.mboundView11 = bindings[2] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerBgRemoverMainBinding.bind((android.view.View) bindings[4]) : null;
        // Stores this binding on the root so the library can return it when asked again for the
        // binding of that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 is the only flag bit in use; any nonzero value means a rebind is
            // pending.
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
        // No variable is stored, and true comes back for every id.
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
            // Clearing the flags is the whole rebind, since no expression is bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
