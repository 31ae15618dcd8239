/*
 * Binds a ModelFilters title into frameHeadTxt and a click listener onto the root RelativeLayout.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and touches only the views whose inputs changed.
 * Bit 0x4 comes from invalidateAll and forces both views to refresh, and the field starts with
 * every bit set, so the first pass refreshes everything. setVariable maps the numeric variable IDs
 * 9 and 28 onto the two typed setters.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters;

public class ItemFilterHeaderBindingImpl extends ItemFilterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array: slot 0 is the root
        // RelativeLayout and slot 1 the title TextView, which the private constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate views during mapping, and setRootTag links the root to
        // this binding. invalidateAll then queues the first full bind.
        this.frameHeadTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only bit 0x4 remains. Both masks in
                // executeBindings (0x6 and 0x5) include that bit, so the next pass redraws the
                // title and the listener.
                mDirtyFlags = 0x4L;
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
        // Any ID other than 9 or 28 returns false and changes nothing, letting the caller tell
        // that the variable does not belong to this layout.
        if (9 == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else if (28 == variableId) {
            setModelFilters((ModelFilters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports ID 9 to registered property callbacks, and requestRebind
        // schedules executeBindings instead of updating the view immediately.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setModelFilters(@Nullable ModelFilters ModelFilters) {
        this.mModelFilters = ModelFilters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilters modelFilters = mModelFilters;
        java.lang.String modelFiltersTitle = null;
        long dirtyFlagsAny = dirtyFlags & 0x7L;
        if (dirtyFlagsAny != 0) {


            // Mask 0x6 covers modelFilters (0x2) and full refresh (0x4). A null modelFilters
            // leaves the title null, and setText still receives that null. Example: after only
            // setModelFilters the flags are 0x2; 0x2 & 0x6 is nonzero, so the title updates, while
            // 0x2 & 0x5 is zero and the listener is left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (modelFilters != null) {
                        // read modelFilters.title
                        modelFiltersTitle = modelFilters.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frameHeadTxt, modelFiltersTitle);
        }
        // Mask 0x5 is the listener bit plus full refresh. A null listener is still passed through
        // to setOnClickListener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): modelFilters
        flag 2 (0x4L): null
    flag mapping end*/
}
