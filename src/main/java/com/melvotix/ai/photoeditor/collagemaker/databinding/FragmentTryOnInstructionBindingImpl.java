/*
 * Fills the try-on instruction holder by walking the inflated tree once: mapBindings puts the root
 * in slot 0 and each id from sViewsWithIds in its listed slot, and the constructor passes those
 * slots to the base class in field order. The two banner slots are wrapped with
 * LayoutTryInstructionBinding.bind before they are passed on. No variables are declared, so the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class FragmentTryOnInstructionBindingImpl extends FragmentTryOnInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the constructor reads the views back by these slots.
        sViewsWithIds.put(R.id.good_banner, 1);
        sViewsWithIds.put(R.id.rv_good_photos, 2);
        sViewsWithIds.put(R.id.bad_banner, 3);
        sViewsWithIds.put(R.id.rv_bad_photos, 4);
        sViewsWithIds.put(R.id.tv_remember, 5);
        sViewsWithIds.put(R.id.btn_try_on, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTryOnInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTryOnInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so for example badBanner
        // reads slot 3 and btnTryOn slot 6; changing the slot table means updating these indices.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? LayoutTryInstructionBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.Button) bindings[6]
            , (bindings[1] != null) ? LayoutTryInstructionBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
