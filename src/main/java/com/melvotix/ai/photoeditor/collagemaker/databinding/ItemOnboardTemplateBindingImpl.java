/*
 * Concrete binding for item_onboard_template that feeds the path of the bound ModelOnboardOption
 * into the ImageView. Pending work is tracked in mDirtyFlags: bit 0x1 marks the option as changed,
 * and bit 0x2 marks a full refresh requested by invalidateAll. setModelOnboardOption stores the
 * value, sets its bit and requests a rebind. executeBindings later takes and clears the flags
 * under the object's lock. If either bit was set, it reads getPath() and hands the result to
 * GlobalBindingAdaptersKt.loadDrawableAsResource.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOnboardTemplateBindingImpl extends ItemOnboardTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The initial -1 has every bit set, but the constructor's call to invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOnboardTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views with no includes and no extra id table; the constructor
        // below reads index 0 as the root ConstraintLayout and index 1 as the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOnboardTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the image adapter runs on the first pass even if no option is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is overwritten, which loses
                // nothing because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The number 31 is the only variable id this binding accepts, and it matches the id passed
        // to notifyPropertyChanged below; any other id leaves the binding untouched and returns
        // false.
        if (31 == variableId) {
            setModelOnboardOption((com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.ModelOnboardOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelOnboardOption(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.ModelOnboardOption ModelOnboardOption) {
        this.mModelOnboardOption = ModelOnboardOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 31 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change made while bindings run
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.ModelOnboardOption modelOnboardOption = mModelOnboardOption;
        java.lang.String modelOnboardOptionPath = null;

        // 0x3 covers both bits. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so this branch runs even with a null option.
        if ((dirtyFlags & 0x3L) != 0) {



                if (modelOnboardOption != null) {
                    // read modelOnboardOption.path
                    modelOnboardOptionPath = modelOnboardOption.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs under the same test as the path read, so the adapter is called with a null
            // path when no option is bound.
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadDrawableAsResource(this.imageView, modelOnboardOptionPath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): modelOnboardOption
        flag 1 (0x2L): null
    flag mapping end*/
}
