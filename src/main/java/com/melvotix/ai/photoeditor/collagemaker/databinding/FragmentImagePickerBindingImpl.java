/*
 * Binds an image-picker screen layout to nine values: whether the album list is open, the selected
 * album, a media-count format, and a done button's show flag, gravity, text, text color,
 * background and drawable-only flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. Four included layouts are child bindings that receive some of the values and
 * are invalidated, checked and executed together with this one: an album drop-down, a content
 * layout, and a top and a bottom done button. Bit 0x2000, set by invalidateAll, is part of every
 * mask that guards a view update, so it forces a full pass.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.R;

public class FragmentImagePickerBindingImpl extends FragmentImagePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 20 binding slots. Each setIncludes call names the slot of the parent view
        // and the slot that receives the included binding: parent 1 stores its include at 10,
        // parent 2 at 9, parent 3 at 11 and parent 7 at 12. Both done buttons use the same layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"layout_done_button"}, new int[]{10}, new int[]{R.layout.layout_done_button});
        sIncludes.setIncludes(2, new String[]{"layout_selected_album_drop_down"}, new int[]{9}, new int[]{R.layout.layout_selected_album_drop_down});
        sIncludes.setIncludes(3, new String[]{"layout_done_button"}, new int[]{11}, new int[]{R.layout.layout_done_button});
        sIncludes.setIncludes(7, new String[]{"layout_ted_image_picker_content"}, new int[]{12}, new int[]{R.layout.layout_ted_image_picker_content});
        // Views located by id are stored in slots 13 to 19, and the constructor casts those slots
        // to the field types it expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.dataView, 14);
        sViewsWithIds.put(R.id.rv_album, 15);
        sViewsWithIds.put(R.id.permission, 16);
        sViewsWithIds.put(R.id.folder_icon, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.allow, 19);
    }
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Taken from slot 5; it shows the selected album's name.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Taken from slot 6; it shows the formatted media count.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root view and fills a 20-element array using the include and id
     * tables, then the private constructor unpacks that array.
     */
    public FragmentImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass matches the four local field ids, 0 to 3, that
        // onFieldChange handles. Each slot is cast to the type the superclass field expects, so a
        // view of another type at a slot would fail here with ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding) bindings[12]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) bindings[11]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Each bound view's tag is cleared after mapBindings has used it to place the view in its
        // slot.
        this.drawerLayout.setTag(null);
        // Registers this binding as the container of the included binding, so a rebind the child
        // requests is routed through this one.
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutSelectedAlbumDropDown);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvAlbumDropDown.setTag(null);
        this.toolbar.setTag(null);
        this.viewBottom.setTag(null);
        setContainedBinding(this.viewDoneBottom);
        setContainedBinding(this.viewDoneTop);
        this.viewSelectedAlbum.setTag(null);
        this.viewSelectedAlbumDropDown.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes all initial values, including null and
        // false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, which drops any
                // pending bits; that is enough because 0x2000 already matches every view-update
                // mask.
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated as well, so a full rebind also refreshes the included
        // layouts.
        layoutSelectedAlbumDropDown.invalidateAll();
        viewDoneTop.invalidateAll();
        viewDoneBottom.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child has unapplied changes, checking in the
     * same child order as invalidateAll; the lock is held only while reading the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSelectedAlbumDropDown.hasPendingBindings()) {
            return true;
        }
        if (viewDoneTop.hasPendingBindings()) {
            return true;
        }
        if (viewDoneBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 17 open state, 6 gravity, 39 show flag, 37 album, 5
     * drawable-only, 8 text color, 15 count format, 7 text and 4 background. Any other id returns
     * false and changes nothing. The three boolean variables are unboxed by their cast, so passing
     * null for one of them throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setIsAlbumOpened((boolean) variable);
        }
        else if (6 == variableId) {
            setButtonGravity((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity) variable);
        }
        else if (39 == variableId) {
            setShowButton((boolean) variable);
        }
        else if (37 == variableId) {
            setSelectedAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (5 == variableId) {
            setButtonDrawableOnly((boolean) variable);
        }
        else if (8 == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: write the field, set its bit under the lock, notify
     * with the id setVariable uses, then request a rebind. The bits are open state 0x10, gravity
     * 0x20, show flag 0x40, album 0x80, drawable-only 0x100, text color 0x200, count format 0x400,
     * text 0x800 and background 0x1000. Several calls made before the rebind runs merge into one
     * pass, which reads the latest field values.
     */
    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.mIsAlbumOpened = IsAlbumOpened;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setButtonGravity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity) {
        this.mButtonGravity = buttonGravity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean showButton) {
        this.mShowButton = showButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album selectedAlbum) {
        this.mSelectedAlbum = selectedAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setButtonDrawableOnly(boolean buttonDrawableOnly) {
        this.mButtonDrawableOnly = buttonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonTextColor(@Nullable java.lang.Integer buttonTextColor) {
        this.mButtonTextColor = buttonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageCountFormat(@Nullable java.lang.String imageCountFormat) {
        this.mImageCountFormat = imageCountFormat;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setButtonBackground(@Nullable java.lang.Integer buttonBackground) {
        this.mButtonBackground = buttonBackground;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to all four children, so they follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSelectedAlbumDropDown.setLifecycleOwner(lifecycleOwner);
        viewDoneTop.setLifecycleOwner(lifecycleOwner);
        viewDoneBottom.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies which child changed. The handlers return true only for fieldId 0,
     * after setting 0x1 for the bottom button, 0x2 for the content layout, 0x4 for the top button
     * or 0x8 for the drop-down. Ids outside 0 to 3 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDoneBottom((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutContent((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding) object, fieldId);
            case 2 :
                return onChangeViewDoneTop((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSelectedAlbumDropDown((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDoneBottom(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding ViewDoneBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding LayoutContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoneTop(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding ViewDoneTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSelectedAlbumDropDown(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding LayoutSelectedAlbumDropDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // updated therefore sets a fresh bit for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags, so every branch below works from one
        // snapshot.
        boolean isAlbumOpened = mIsAlbumOpened;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity = mButtonGravity;
        boolean showButton = mShowButton;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album selectedAlbum = mSelectedAlbum;
        boolean buttonDrawableOnly = mButtonDrawableOnly;
        java.lang.Integer buttonTextColor = mButtonTextColor;
        java.lang.String imageCountFormat = mImageCountFormat;
        java.lang.String buttonText = mButtonText;
        java.lang.Integer buttonBackground = mButtonBackground;

        // Mask 0x2060 covers gravity, the show flag and a full rebind. The show flag's result is
        // recorded as extra bits: true adds 0x8000 and 0x800000, false adds 0x4000 and 0x400000.
        // The gravity tests below read 0x8000 and 0x800000.
        if ((dirtyFlags & 0x2060L) != 0) {
            if (showButton) {
                    dirtyFlags |= 0x808000L;
            }
            else {
                    dirtyFlags |= 0x404000L;
            }
        }
        int viewSelectedAlbumDropDownViewVISIBLEViewSelectedAlbumDropDownViewGONE = 0;
        java.lang.String selectedAlbumName = null;
        java.util.List<com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media> selectedAlbumMediaUris = null;
        boolean selectedAlbumNotNull = false;
        java.lang.String mboundView6mImageCountFormatSelectedAlbumMediaUrisSizeMboundView6AndroidStringTextInPhotoString = null;
        // Mask 0x2480 fires for the album, the count format or a full rebind. A null album or a
        // null media list gives a count of 0, so getMediaCountText always receives a number; an
        // album holding 12 media items gives (imageCountFormat, 12).
        if ((dirtyFlags & 0x2480L) != 0) {
            if (selectedAlbum != null) {
                // read selectedAlbum.getMediaUris()
                selectedAlbumMediaUris = selectedAlbum.getMediaUris();
            }

                // read TextFormatUtil.getMediaCountText(imageCountFormat, selectedAlbum.getMediaUris().size())
                mboundView6mImageCountFormatSelectedAlbumMediaUrisSizeMboundView6AndroidStringTextInPhotoString = com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.TextFormatUtil.getMediaCountText(imageCountFormat, ((selectedAlbumMediaUris) != null ? selectedAlbumMediaUris.size() : (0)));

            // The name and the null check depend only on the album, so the narrower mask 0x2080
            // skips them when only the count format changed.
            if ((dirtyFlags & 0x2080L) != 0) {
                if (selectedAlbum != null) {
                    // read selectedAlbum.getName()
                    selectedAlbumName = selectedAlbum.getName();
                }

                // read selectedAlbum != null
                selectedAlbumNotNull = (selectedAlbum) != (null);
                if (selectedAlbumNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read selectedAlbum != null ? 0 : 8
                viewSelectedAlbumDropDownViewVISIBLEViewSelectedAlbumDropDownViewGONE = ((selectedAlbumNotNull) ? (0) : (8));
            }
        }
        // a done button shows only when showButton is set and the gravity matches its position
        boolean showButtonAndGravityTop = false;
        boolean showButtonAndGravityBottom = false;
        // Trace with showButton true and gravity BOTTOM: 0x8000 is set but the gravity is not TOP,
        // so top is false; 0x800000 is set and the gravity matches, so bottom is true. A null
        // gravity matches neither position, which hides both buttons.
        if ((dirtyFlags & 0x808000L) != 0) {
            showButtonAndGravityTop = ((dirtyFlags & 0x8000L) != 0) && buttonGravity == com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity.TOP;
            showButtonAndGravityBottom = ((dirtyFlags & 0x800000L) != 0) && buttonGravity == com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity.BOTTOM;
        }
        int viewDoneTopVisibility = 0;
        int viewDoneBottomVisibility = 0;
        if ((dirtyFlags & 0x2060L) != 0) {
            // Forces both results to false while the button is hidden, whatever the earlier block
            // produced.
            if (!showButton) {
                showButtonAndGravityTop = false;
                showButtonAndGravityBottom = false;
            }
            if (showButtonAndGravityTop) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if (showButtonAndGravityBottom) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            // Continuing the trace above, the top button gets 8 (GONE) and the bottom button gets
            // 0 (VISIBLE).
            viewDoneTopVisibility = ((showButtonAndGravityTop) ? (0) : (8));
            viewDoneBottomVisibility = ((showButtonAndGravityBottom) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x2080L) != 0) {
            // When the album changes, the drop-down's visibility and album, the name label (null
            // when there is no album) and viewSelectedAlbum's visibility are all updated together
            // from the same snapshot.
            this.layoutSelectedAlbumDropDown.getRoot().setVisibility(viewSelectedAlbumDropDownViewVISIBLEViewSelectedAlbumDropDownViewGONE);
            this.layoutSelectedAlbumDropDown.setSelectedAlbum(selectedAlbum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectedAlbumName);
            this.viewSelectedAlbum.setVisibility(com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingconversionKt.convertBooleanToVisibility(selectedAlbumNotNull));
        }
        // Mask 0x2400 forwards the count format to the drop-down child, which formats its own
        // text.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.layoutSelectedAlbumDropDown.setImageCountFormat(imageCountFormat);
        }
        // Mask 0x2010 sends the open state both to the drop-down child and to rvAlbumDropDown's
        // visibility, so the two stay in step.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.layoutSelectedAlbumDropDown.setIsOpened(isAlbumOpened);
            this.rvAlbumDropDown.setVisibility(com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingconversionKt.convertBooleanToVisibility(isAlbumOpened));
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            // Uses the text computed under the same 0x2480 mask above, so the label never shows a
            // count from a stale album.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6mImageCountFormatSelectedAlbumMediaUrisSizeMboundView6AndroidStringTextInPhotoString);
        }
        // Both visibilities share mask 0x2060, so moving the button between positions hides one
        // and shows the other in the same pass.
        if ((dirtyFlags & 0x2060L) != 0) {
            this.viewDoneBottom.getRoot().setVisibility(viewDoneBottomVisibility);
            this.viewDoneTop.getRoot().setVisibility(viewDoneTopVisibility);
        }
        // Each button property goes to both done-button children, so the hidden one stays in step
        // with the visible one and can appear without a refresh. The masks are background 0x1000,
        // drawable-only 0x100, text 0x800 and text color 0x200, each combined with 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.viewDoneBottom.setBackground(buttonBackground);
            this.viewDoneTop.setBackground(buttonBackground);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.viewDoneBottom.setButtonDrawableOnly(buttonDrawableOnly);
            this.viewDoneTop.setButtonDrawableOnly(buttonDrawableOnly);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.viewDoneBottom.setText(buttonText);
            this.viewDoneTop.setText(buttonText);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.viewDoneBottom.setTextColor(buttonTextColor);
            this.viewDoneTop.setTextColor(buttonTextColor);
        }
        // Children execute after their variables were set above, so those values reach their views
        // in this same pass; the order matches invalidateAll.
        executeBindingsOn(layoutSelectedAlbumDropDown);
        executeBindingsOn(viewDoneTop);
        executeBindingsOn(viewDoneBottom);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
