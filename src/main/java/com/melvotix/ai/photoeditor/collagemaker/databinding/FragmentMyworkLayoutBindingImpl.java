/*
 * Links fragment_mywork_layout to FragmentMyworkLayoutBinding and keeps three views in step with
 * the view model's imageCount LiveData. Setting the view model, or a change in imageCount, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags,
 * re-registers the LiveData in observed slot 0, and passes a zero-or-not result to bindVisibility
 * for a TextView, myWorkRecycler and noImage. The bits are 0x1 for an imageCount change, 0x4 for a
 * new view model and 0x8 for invalidateAll.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class FragmentMyworkLayoutBindingImpl extends FragmentMyworkLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 4 to 24. Slots 0 to 3 (the root CoordinatorLayout,
        // myWorkRecycler, noImage and the TextView kept as mboundView3) are absent, so mapBindings
        // finds them by tag. The array size of 25 covers the highest index, 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsing, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.change_avatar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.edit_name, 10);
        sViewsWithIds.put(R.id.my_work, 11);
        sViewsWithIds.put(R.id.ai_videos, 12);
        sViewsWithIds.put(R.id.cl_sort, 13);
        sViewsWithIds.put(R.id.tv_sort, 14);
        sViewsWithIds.put(R.id.myWorkLayout, 15);
        sViewsWithIds.put(R.id.viewLine, 16);
        sViewsWithIds.put(R.id.permission, 17);
        sViewsWithIds.put(R.id.folder_icon, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.allow, 20);
        sViewsWithIds.put(R.id.aiVideosLayout, 21);
        sViewsWithIds.put(R.id.viewLine1, 22);
        sViewsWithIds.put(R.id.aiVideoRecycler, 23);
        sViewsWithIds.put(R.id.noImage1, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Private because the layout gives it no id; it is updated only through bindVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMyworkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyworkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the imageCount LiveData; each cast
        // index must match the slot that the id table or the tag gave that view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.myWorkRecycler.setTag(null);
        this.noImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass runs even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 12 selects the fragment and 45 the view model, the same id setViewModel reports
        // through notifyPropertyChanged. Any other id is left unset, and false tells the caller it
        // was not consumed.
        if (12 == variableId) {
            setFragment((com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork Fragment) {
        // Only stores the fragment; no dirty bit is set and no rebind is requested here.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x4 under the same lock that executeBindings uses to read and clear the flags.
        // The rebind that follows makes the next pass read imageCount from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for imageCount; any
        // other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImageCount, int fieldId) {
        // fieldId 0 means the LiveData's value changed; setting 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means any change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImageCount = null;
        com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel viewModel = mViewModel;
        java.lang.Integer viewModelImageCountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageCountGetValueInt0 = false;
        boolean boolean1 = false;

        // 0xd is 0x1 | 0x4 | 0x8, so an imageCount change, a new view model or a full invalidate
        // each runs this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.getImageCount();
                }
                // Called even when the model is null, so the slot then points at null and the
                // previous LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelImageCount);

                // A null model, a null LiveData and a null value all unbox to 0 through safeUnbox
                // below, so each counts as a count of zero.
                if (viewModelImageCount != null) {
                    // read viewModel.imageCount.getValue()
                    viewModelImageCountGetValue = viewModelImageCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageCount.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelImageCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageCountGetValue) == 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelImageCountGetValueInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageCount.getValue()) == 0)
                boolean1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelImageCountGetValueInt0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The TextView and noImage get the zero test and the recycler gets its negation, so
            // one side always gets true. An imageCount of 3 yields false, true, false for the
            // three calls, while 0 or null yields true, false, true.
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelImageCountGetValueInt0);
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.bindVisibility(this.myWorkRecycler, boolean1);
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.bindVisibility(this.noImage, androidxDatabindingViewDataBindingSafeUnboxViewModelImageCountGetValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
