/*
 * Concrete binding for fragment_frames. It resolves five views by id and tracks rebinds with one
 * dirty-flag word. The public constructor has mapBindings collect the views into a six-slot array.
 * The private constructor casts slots 1 to 5 into the base fields, tags the root and invalidates.
 * No variables or observed fields exist, so setVariable, onFieldChange and executeBindings do
 * nothing beyond the flag bookkeeping.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFramesBindingImpl extends FragmentFramesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers 1 to 5 are array slots and must match the indexes cast in the private
        // constructor.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.frameHeadersRecycler, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.framePacksRecycler, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.loadingAnim, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.noInternetAnim, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.shimmerLayout, 5);
    }

    public FragmentFramesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 yields slots 0 to 5, which is one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFramesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout. A different widget under the
        // same id would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            );
        // The tag on the root makes the view resolve back to this binding on later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is rejected.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a concurrent invalidateAll from
            // being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
