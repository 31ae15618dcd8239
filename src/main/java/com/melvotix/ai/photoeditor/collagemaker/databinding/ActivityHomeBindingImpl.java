/*
 * Maps the home screen's views into its typed binding, including one loading layout that is bound
 * separately. mapBindings fills a 22-slot array from the id table (slots 4 to 21) and from tags
 * (slots 0 to 3). The private constructor passes the typed slots to the base class and, when slot
 * 3 is present, binds it with LayoutLoadingNativeFullscreenBinding.bind. No variables or observed
 * fields exist, so the dirty flag only records whether the first full rebind has run.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No data-binding includes are declared; the view in slot 3 is bound directly in the
        // constructor instead.
        sIncludes = null;
        // Slots 1 to 3 are absent from this table, so mapBindings locates those views by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbarLayout, 4);
        sViewsWithIds.put(R.id.menuIcon, 5);
        sViewsWithIds.put(R.id.featureText, 6);
        sViewsWithIds.put(R.id.btnPremium, 7);
        sViewsWithIds.put(R.id.setting, 8);
        sViewsWithIds.put(R.id.videoGenLayout, 9);
        sViewsWithIds.put(R.id.thumb, 10);
        sViewsWithIds.put(R.id.details, 11);
        sViewsWithIds.put(R.id.play, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.nav_host, 14);
        sViewsWithIds.put(R.id.bottom_nav_view, 15);
        sViewsWithIds.put(R.id.loadingAd, 16);
        sViewsWithIds.put(R.id.cl_banner, 17);
        sViewsWithIds.put(R.id.cl_native, 18);
        sViewsWithIds.put(R.id.nativeAdView, 19);
        sViewsWithIds.put(R.id.thankYouScreen, 20);
        sViewsWithIds.put(R.id.thankyouEmoji, 21);
    }
    // views
    @Nullable
    private final LayoutLoadingNativeFullscreenBinding loadingNativeFullscreen;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots = 1 root + 3 tagged views + 18 id'd views (slots 4 to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the base constructor's parameter order, not slot
        // order, so bindings[0] (the root) arrives as the 15th argument. Each cast must match the
        // view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags on the slot 1, slot 2 and root views were only needed for mapping, so they are
        // cleared.
        this.bannerAdView.setTag(null);
        // Binding the slot 3 view directly gives typed access to its children. The null check
        // covers a tree without that view.
        this.loadingNativeFullscreen = (bindings[3] != null) ? LayoutLoadingNativeFullscreenBinding.bind((View) bindings[3]) : null;
        this.rootLayout.setTag(null);
        this.shimmerContainerNative.setTag(null);
        setRootTag(root);
        // Replaces mDirtyFlags' all-ones initial value with the single full-rebind bit and
        // schedules that rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only defined flag and means a full rebind; requestRebind asks the base
        // class to schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until the first executeBindings clears the flags, since only invalidateAll
        // sets them again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
