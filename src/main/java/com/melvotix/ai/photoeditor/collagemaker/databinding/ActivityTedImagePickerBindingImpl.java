/*
 * Fills ActivityTedImagePickerBinding, which nests four other bindings: the picker content, the
 * album drop-down and two done buttons, the last two built from the same layout. A static plan of
 * 15 slots puts the root at 0, the included layouts at 4, 5, 11 and 12, and the views with ids in
 * the remaining slots. The constructor casts each slot into the base and registers the nested
 * bindings as children. Each of the nine variable setters sets its own dirty bit and requests a
 * rebind. executeBindings clears the bits, then runs the pending work of the nested layouts.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTedImagePickerBindingImpl extends ActivityTedImagePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 equals the slot count passed to mapBindings. setIncludes on slot 0 says that
        // these layouts sit directly inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays run in parallel: the name, slot and layout resource at one position
        // describe one include. This is why both layout_done_button entries get their own slots,
        // 11 and 12.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ted_image_picker_content", "layout_selected_album_drop_down", "layout_done_button", "layout_done_button"},
            new int[] {4, 5, 11, 12},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_ted_image_picker_content, com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_selected_album_drop_down, com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button, com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button});
        // The ids take the slots the includes leave free: 1 to 3, 6 to 10, 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_ad, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.drawer_layout, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layout_ad_native, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layoutShimmer, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rv_album, 7);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rv_album_drop_down, 8);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.toolbar, 9);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view_bottom, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view_selected_album, 13);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.view_selected_album_drop_down, 14);
    }

    public ActivityTedImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTedImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order, so bindings[4] must hold the content binding, and
        // bindings[11] and [12] the two done-button bindings. Slot 6 is not an include: its view
        // is wrapped with LayoutLoadingAdsNativeBinding.bind, and null is passed when no view was
        // found for it.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding) bindings[4]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding) bindings[5]
            , bindings[6] != null ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) bindings[11]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Registering each nested binding as contained means a rebind it requests is passed up to
        // this binding rather than scheduled on its own.
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutSelectedAlbumDropDown);
        setContainedBinding(this.viewDoneBottom);
        setContainedBinding(this.viewDoneTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit just above the nine variable bits, 0x1 to 0x100. It marks a
                // full refresh without setting any single variable's bit.
                mDirtyFlags = 0x200L;
        }
        // Each nested binding is invalidated too, so a full refresh reaches the included layouts
        // as well as this one.
        layoutContent.invalidateAll();
        layoutSelectedAlbumDropDown.invalidateAll();
        viewDoneBottom.invalidateAll();
        viewDoneTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. The nested bindings are then asked in a fixed order:
        // content, drop-down, bottom button, top button. The first one with pending work ends the
        // search.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        if (layoutSelectedAlbumDropDown.hasPendingBindings()) {
            return true;
        }
        if (viewDoneBottom.hasPendingBindings()) {
            return true;
        }
        if (viewDoneTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id matches the one its setter passes to notifyPropertyChanged; for example,
        // 7 goes to setButtonText and 39 to setShowButton. An id not listed leaves variableSet
        // false, so the caller learns the variable does not belong to this binding.
        boolean variableSet = true;
        if (4 == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            // The Boolean cast unboxes, so a null value for id 5, 17 or 39 throws a
            // NullPointerException. A value of the wrong type throws a ClassCastException.
            setButtonDrawableOnly(((java.lang.Boolean) variable).booleanValue());
        }
        else if (6 == variableId) {
            setButtonGravity((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity) variable);
        }
        else if (7 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsAlbumOpened(((java.lang.Boolean) variable).booleanValue());
        }
        else if (37 == variableId) {
            setSelectedAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (39 == variableId) {
            setShowButton(((java.lang.Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonBackground(@Nullable java.lang.Integer ButtonBackground) {
        // All nine setters follow one pattern: store the value, OR the setter's bit into the flags
        // under the lock, notify property observers, then request a rebind. Setting the text and
        // then showButton, for example, leaves the flags at 0x8 | 0x100 = 0x108.
        this.mButtonBackground = ButtonBackground;
        synchronized(this) {
            // Bit 0x1 belongs to the button background. The bit doubles with each setter below it,
            // up to 0x100 for showButton.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonGravity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity ButtonGravity) {
        this.mButtonGravity = ButtonGravity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setButtonTextColor(@Nullable java.lang.Integer ButtonTextColor) {
        this.mButtonTextColor = ButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.mIsAlbumOpened = IsAlbumOpened;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use. A setter that runs
        // after this point therefore sets a fresh bit and asks for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested bindings then run their pending work in a fixed order: content, album
        // drop-down, bottom button, top button.
        executeBindingsOn(layoutContent);
        executeBindingsOn(layoutSelectedAlbumDropDown);
        executeBindingsOn(viewDoneBottom);
        executeBindingsOn(viewDoneTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
