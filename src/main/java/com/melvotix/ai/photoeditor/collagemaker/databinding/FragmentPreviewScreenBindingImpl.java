/*
 * Concrete binding for fragment_preview_screen that resolves the layout's tagged views and its
 * included header in one pass, then passes them to the base constructor. One dirty bit, guarded by
 * the object's lock, is set by invalidateAll and swapped to zero by executeBindings. Both
 * invalidation and execution are forwarded to the header binding so the two rebind together. No
 * variables are declared, so setVariable rejects every id and field changes never trigger a
 * rebind.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPreviewScreenBindingImpl extends FragmentPreviewScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 6 to match the array length given to mapBindings. Slot 0 is the root, which
        // includes my_cutom_header at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"my_cutom_header"},
            new int[] {4},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.my_cutom_header});
        // Maps view ids to array indices 1, 2, 3 and 5. Index 4 is left to the include and index 0
        // to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.appCompatButton, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.dots_indicator, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.image_label, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewPager, 5);
    }

    public FragmentPreviewScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 6-element array indexed by the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows its index, and bindings[4] already holds a MyCutomHeaderBinding
        // because sIncludes registered it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.MyCutomHeaderBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Records this binding as the container of the header binding.
        setContainedBinding(this.myCutomHeader);
        // Tags the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Runs last, after every field and the header link are set, so the first rebind sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing collapses the all-ones starting value to the single
                // bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Keeps the header in step so the next pass rebinds both.
        myCutomHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included header still has work.
        if (myCutomHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist here, so every id is reported as not set.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll arriving after the swap
            // sets the bit again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pending bindings run as part of this pass.
        executeBindingsOn(myCutomHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
