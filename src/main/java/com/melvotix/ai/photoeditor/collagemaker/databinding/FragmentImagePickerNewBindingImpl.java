/*
 * Connects a fragment layout holding an album selector, an album drop-down list and two
 * done-button includes to nine bindable values, and pushes those values into its views and
 * included bindings. Each setter stores its value, sets one bit in a shared dirty mask and
 * schedules a rebind. executeBindings later snapshots and clears that mask, derives texts and
 * visibilities only for the bits that are set, and then runs the four included bindings.
 * invalidateAll sets a bit that every update section tests, so the first pass after construction
 * writes everything. The mask is read and written only inside synchronized(this) blocks, while the
 * bound values themselves are plain fields.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding over the abstract base, which declares the view fields and the variable fields
 * (mIsAlbumOpened and the rest) that this class fills in and reads.
 */
public class FragmentImagePickerNewBindingImpl extends FragmentImagePickerNewBinding  {

    /**
     * Describes, per binding slot of a container view, which layouts are included inside it and
     * which slot each included binding occupies; the 20 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2, 3 and 7 are containers whose includes land in slots 10, 9, 11 and 12; the
        // done-button layout is included twice, at 10 under slot 1 and at 11 under slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_done_button"},
            new int[] {10},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button});
        sIncludes.setIncludes(2, 
            new String[] {"layout_selected_album_drop_down"},
            new int[] {9},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_selected_album_drop_down});
        sIncludes.setIncludes(3, 
            new String[] {"layout_done_button"},
            new int[] {11},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button});
        sIncludes.setIncludes(7, 
            new String[] {"layout_ted_image_picker_content"},
            new int[] {12},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_ted_image_picker_content});
        // Views found by resource id rather than by a binding tag get slots 13 through 19, so
        // mapBindings can place them in the array even though no expression drives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine, 13);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.dataView, 14);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rv_album, 15);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.permission, 16);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.folder_icon, 17);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_name, 18);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.allow, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView in slot 5 that receives the selected album's name; like slots 0 and 6 it has no
     * field in the base class, so this class keeps its own reference.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * TextView in slot 6 that receives the formatted media count.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root view once and fills a 20-element array by slot; the private
     * constructor then takes every view and included binding from that array.
     */
    public FragmentImagePickerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observed local fields, one per included binding, matching cases 0
     * to 3 of onFieldChange; each element is cast to the type the base constructor expects, so a
     * layout whose slots hold other view types fails here with a ClassCastException.
     */
    private FragmentImagePickerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag each expression-driven view carried for slot lookup, while the four
        // includes are instead registered with setContainedBinding so they act as children of this
        // binding.
        this.drawerLayout.setTag(null);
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
        // setRootTag links the root view to this binding, then invalidateAll queues the first full
        // bind; without it no value would reach the views until some setter ran.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in all four included bindings, then schedules a single
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2000 alone covers every section because each mask
                // tested in executeBindings contains it, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 8192L;
        }
        layoutSelectedAlbumDropDown.invalidateAll();
        viewDoneTop.invalidateAll();
        viewDoneBottom.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or any included binding still has
     * pending work, checking the includes in the same order invalidateAll touches them.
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
     * Maps numeric variable ids to the typed setters and returns false for any id this layout does
     * not declare, leaving state untouched. The boolean branches unbox their argument, so callers
     * must pass a non-null value for ids 17, 39 and 5, while the other branches accept null.
     * Worked: setVariable(7, "Done") calls setButtonText("Done") and returns true.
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
     * Every setter follows this pattern: store the value, set its own dirty bit under the lock,
     * notify observers with the same id setVariable uses, then request a rebind; the views change
     * only when executeBindings later runs. Here the bit is 0x10.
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
    public void setButtonGravity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity ButtonGravity) {
        this.mButtonGravity = ButtonGravity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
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
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonTextColor(@Nullable java.lang.Integer ButtonTextColor) {
        this.mButtonTextColor = ButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setButtonBackground(@Nullable java.lang.Integer ButtonBackground) {
        this.mButtonBackground = ButtonBackground;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Hands the lifecycle owner to this binding and to each of the four includes so they all
     * observe under the same owner.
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
     * Routes change notifications from the four registered includes by local field index: 0 is the
     * bottom done button, 1 the content layout, 2 the top done button and 3 the album drop-down;
     * any other index returns false.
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
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true so a rebind follows, and other field
     * ids are ignored. The three handlers below do the same with bits 0x2, 0x4 and 0x8.
     */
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

    /**
     * Runs when a requested rebind fires; it works on a local copy of the mask, so bits added for
     * derived branches never reach the shared field.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local so every section below sees one consistent set,
        // even if a setter changes a field mid-pass.
        boolean isAlbumOpened = mIsAlbumOpened;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity = mButtonGravity;
        boolean showButton = mShowButton;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album selectedAlbum = mSelectedAlbum;
        boolean buttonDrawableOnly = mButtonDrawableOnly;
        java.lang.Integer buttonTextColor = mButtonTextColor;
        java.lang.String imageCountFormat = mImageCountFormat;
        java.lang.String buttonText = mButtonText;
        java.lang.String textFormatUtilGetMediaCountTextImageCountFormatSelectedAlbumItemsSizeString = null;
        java.lang.Integer buttonBackground = mButtonBackground;
        java.lang.String selectedAlbumGetName = null;
        boolean booleanSelectedAlbumJavaLangObjectNull = false;
        int selectedAlbumVisibility = 0;
        boolean gravityTop = false;
        boolean gravityBottom = false;
        int viewDoneTopVisibility = 0;
        int viewDoneBottomVisibility = 0;

        if ((dirtyFlags & 0x2060L) != 0) {
            // showButton selects which gravity checks get evaluated
            if (showButton) {
                    // 0x8000 and 0x800000 enable the TOP and BOTTOM comparisons below; the false
                    // branch sets neither, so gravity is compared only when showButton is true.
                    dirtyFlags |= 0x808000L;
            }
            else {
                    dirtyFlags |= 0x404000L;
            }
        }
        // Runs when the album, the count format or everything changed. A null album or a null
        // media list gives a count of 0, so with no album set any format yields
        // getMediaCountText(format, 0).
        if ((dirtyFlags & 0x2480L) != 0) {
                java.util.List<com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media> mediaUris = null;
                if (selectedAlbum != null) {
                    mediaUris = selectedAlbum.getMediaUris();
                }
                textFormatUtilGetMediaCountTextImageCountFormatSelectedAlbumItemsSizeString = com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.TextFormatUtil.getMediaCountText(imageCountFormat, mediaUris != null ? mediaUris.size() : 0);
            // Nested so the name and the visibility are recomputed only when the album itself
            // changed, not when just the count format did; the write section below uses the same
            // 0x2080 mask.
            if ((dirtyFlags & 0x2080L) != 0) {

                if (selectedAlbum != null) {
                    selectedAlbumGetName = selectedAlbum.getName();
                }

                booleanSelectedAlbumJavaLangObjectNull = (selectedAlbum) != (null);
                if(booleanSelectedAlbumJavaLangObjectNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so the drop-down include is shown only
                // while an album is set.
                selectedAlbumVisibility = booleanSelectedAlbumJavaLangObjectNull ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            // Worked: showButton true and gravity TOP set both enabling bits, so gravityTop
            // becomes true and gravityBottom false; any other gravity, including null, leaves both
            // false.
            gravityTop = (dirtyFlags & 0x8000L) != 0 && buttonGravity == com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity.TOP;
            gravityBottom = (dirtyFlags & 0x800000L) != 0 && buttonGravity == com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity.BOTTOM;
        }

        if ((dirtyFlags & 0x2060L) != 0) {
            // the done buttons are only shown when showButton is set
            if (!showButton) {
                gravityTop = false;
                gravityBottom = false;
            }
            // The branch bits added here and below are recorded only in the local mask; the
            // visibilities come straight from the two booleans.
            if(gravityTop) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if(gravityBottom) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            // Continuing the example, the top done button becomes VISIBLE (0) and the bottom one
            // GONE (8); with showButton false both are GONE.
            viewDoneTopVisibility = gravityTop ? 0 : 8;
            viewDoneBottomVisibility = gravityBottom ? 0 : 8;
        }
        // Album changes update the drop-down include's visibility and album, the name TextView and
        // the selector row, whose visibility comes from convertBooleanToVisibility applied to
        // whether an album is set.
        if ((dirtyFlags & 0x2080L) != 0) {
            this.layoutSelectedAlbumDropDown.getRoot().setVisibility(selectedAlbumVisibility);
            this.layoutSelectedAlbumDropDown.setSelectedAlbum(selectedAlbum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectedAlbumGetName);
            this.viewSelectedAlbum.setVisibility(com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingconversionKt.convertBooleanToVisibility(booleanSelectedAlbumJavaLangObjectNull));
        }
        // The drop-down include also receives the count format whenever it changes.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.layoutSelectedAlbumDropDown.setImageCountFormat(imageCountFormat);
        }
        // The open state drives both the drop-down include and the album list's visibility,
        // keeping the two in step.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.layoutSelectedAlbumDropDown.setIsOpened(isAlbumOpened);
            this.rvAlbumDropDown.setVisibility(com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingconversionKt.convertBooleanToVisibility(isAlbumOpened));
        }
        // Written whenever the album or the format changes, since the count text depends on both.
        if ((dirtyFlags & 0x2480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textFormatUtilGetMediaCountTextImageCountFormatSelectedAlbumItemsSizeString);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            // Both done buttons are updated together under 0x2060, which covers showButton,
            // gravity and the everything bit.
            this.viewDoneBottom.getRoot().setVisibility(viewDoneBottomVisibility);
            this.viewDoneTop.getRoot().setVisibility(viewDoneTopVisibility);
        }
        // Each style value is pushed to both done-button includes so the top and bottom buttons
        // match; each section runs only for its own bit or the everything bit, e.g. changing only
        // the text color (0x200) runs just the 0x2200 section.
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
        // Runs the includes after values have been pushed into them, so their views reflect this
        // pass at once rather than waiting for their own scheduled rebind.
        executeBindingsOn(layoutSelectedAlbumDropDown);
        executeBindingsOn(viewDoneTop);
        executeBindingsOn(viewDoneBottom);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDoneBottom
        flag 1 (0x2L): layoutContent
        flag 2 (0x4L): viewDoneTop
        flag 3 (0x8L): layoutSelectedAlbumDropDown
        flag 4 (0x10L): isAlbumOpened
        flag 5 (0x20L): buttonGravity
        flag 6 (0x40L): showButton
        flag 7 (0x80L): selectedAlbum
        flag 8 (0x100L): buttonDrawableOnly
        flag 9 (0x200L): buttonTextColor
        flag 10 (0x400L): imageCountFormat
        flag 11 (0x800L): buttonText
        flag 12 (0x1000L): buttonBackground
        flag 13 (0x2000L): null
        higher flags track the branches of the conditional expressions
    flag mapping end*/
}
