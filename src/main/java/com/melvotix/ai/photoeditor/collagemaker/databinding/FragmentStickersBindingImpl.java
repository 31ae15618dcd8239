/*
 * Concrete binding for a stickers layout that resolves nine id-carrying views and accepts one
 * variable, a ViewModelStickers, through setVariable or setViewModel. Two dirty bits are used: 0x1
 * marks a new view model and 0x2 is set by invalidateAll. Both are read and cleared together in
 * executeBindings under the object lock. No observable fields are tracked, so only these two calls
 * schedule a rebind.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStickersBindingImpl extends FragmentStickersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 9 map the nine id views and index 0 is the root, hence the array size of
        // 10.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_cross_template, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.btn_tick_template, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.headersRecycler, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.myMainLayout, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.packsRecycler, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.textLoading, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.textNoInternet, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.unlockNow, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine1, 9);
    }

    public FragmentStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices above, and 0 local fields are passed because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the 0x1 bit that setViewModel sets, so the two
                // causes stay distinguishable.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 45 is accepted. A non-null value of another type throws
        // ClassCastException on the cast, while null is passed through.
        if (45 == variableId) {
            setViewModel((com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers ViewModel) {
        // Null is accepted and stored like any other value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit that invalidateAll already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding under id 45 before the
        // rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both bits are cleared at once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
