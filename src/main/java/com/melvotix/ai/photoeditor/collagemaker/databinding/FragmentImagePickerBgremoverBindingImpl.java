/*
 * Binds a media picker screen that shows the selected album, its media count, an album drop-down
 * and top or bottom done buttons. It maps the inflated view tree into 24 slots, holds nine
 * bindable values, and on each binding pass pushes them into plain views and into four included
 * bindings. Every setter stores its value, sets one bit in mDirtyFlags, notifies its property id
 * and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose inputs changed, then runs the included bindings in the same pass. mDirtyFlags is
 * shared state, guarded by synchronizing on this.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingconversionKt;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.TextFormatUtil;

import java.util.List;

public class FragmentImagePickerBgremoverBindingImpl extends FragmentImagePickerBgremoverBinding  {

    /**
     * Describes included layouts by parent slot. Slot 1 (the Toolbar) holds a layout_done_button
     * binding at slot 12, and slot 4 holds another at 13. Slot 2 holds the album drop-down at 11,
     * and slot 8 (the DrawerLayout) holds the picker content at 14. The 24 passed here is the
     * total slot count that mapBindings also uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots so mapBindings can place
     * them; layoutShimmer at slot 10 is itself an included layout, wrapped separately in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_done_button"},
            new int[] {12},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button});
        sIncludes.setIncludes(2, 
            new String[] {"layout_selected_album_drop_down"},
            new int[] {11},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_selected_album_drop_down});
        sIncludes.setIncludes(4, 
            new String[] {"layout_done_button"},
            new int[] {13},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button});
        sIncludes.setIncludes(8, 
            new String[] {"layout_ted_image_picker_content"},
            new int[] {14},
            new int[] {com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_ted_image_picker_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.layoutShimmer, 10);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.dataView, 15);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.cl_ad, 16);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.back, 17);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.camera, 18);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rv_album, 19);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.permission, 20);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.folder_icon, 21);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_name, 22);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.allow, 23);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Id-less text views reached only by slot: slot 6 shows the selected album's name and slot 7
     * the formatted media count.
     */
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;

    /**
     * Fills the 24-slot array from the inflated root using the two static tables, then hands it to
     * the private constructor.
     */
    public FragmentImagePickerBgremoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base class; 4 is the number of observed local
     * fields, one per included binding that onFieldChange handles. Slot 10 is wrapped through
     * LayoutLoadingAdsNativeBinding.bind only when that view exists, otherwise null is passed.
     */
    private FragmentImagePickerBgremoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding) bindings[14]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding) bindings[11]
            , (bindings[10] != null) ? com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) bindings[13]
            , (com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clearing tags removes the markers data binding used to locate these views, and
        // setContainedBinding registers each included binding as a child of this one.
        this.drawerLayout.setTag(null);
        this.layoutAdNative.setTag(null);
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutSelectedAlbumDropDown);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvAlbumDropDown.setTag(null);
        this.toolbar.setTag(null);
        this.viewBottom.setTag(null);
        setContainedBinding(this.viewDoneBottom);
        setContainedBinding(this.viewDoneTop);
        this.viewSelectedAlbum.setTag(null);
        this.viewSelectedAlbumDropDown.setTag(null);
        // setRootTag lets the root view lead back to this binding later; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only the 0x2000 bit, which every mask in executeBindings includes, so the next pass
     * recomputes every view; the included bindings are invalidated as well before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        layoutSelectedAlbumDropDown.invalidateAll();
        viewDoneTop.invalidateAll();
        viewDoneBottom.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means this binding has any dirty bit or any included binding reports pending
     * bindings; the lock covers only the read of mDirtyFlags.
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
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare; the ids match those each setter passes to notifyPropertyChanged. Boolean
     * variables are unboxed by the cast, so passing null for ids 17, 5 or 39 throws a
     * NullPointerException.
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
        else if (5 == variableId) {
            setButtonDrawableOnly((boolean) variable);
        }
        else if (7 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setShowButton((boolean) variable);
        }
        else if (37 == variableId) {
            setSelectedAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (8 == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setImageCountFormat((java.lang.String) variable);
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
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind. The field is stored before the
     * bit is set because executeBindings reads the fields only after taking the bits.
     * isAlbumOpened owns bit 0x10.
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
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x100 belongs to mask 0x2120 together with the gravity bit, so toggling either one
     * recomputes both done-button visibilities.
     */
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds the album name, the drop-down visibility and the media count, so changing
     * the album alone recomputes all three.
     */
    @Override
    public void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setButtonTextColor(@Nullable java.lang.Integer ButtonTextColor) {
        this.mButtonTextColor = ButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x800 affects both the count text (mask 0x2a00) and the drop-down's own format (mask
     * 0x2800).
     */
    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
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
     * Passes the same owner to all four included bindings so any lifecycle-aware observation
     * inside them follows this binding's owner.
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
     * Local field ids 0 to 3 are the four included bindings observed by this one; any other id is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSelectedAlbumDropDown((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding) object, fieldId);
            case 2 :
                return onChangeViewDoneBottom((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewDoneTop((com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole included binding changed. It sets bit 0x1 here (0x2, 0x4 and 0x8
     * in the sibling handlers), which makes hasPendingBindings true. No mask in executeBindings
     * tests these bits, so the pass they cause only re-executes the included bindings at its end.
     * Other field ids return false and set nothing.
     */
    private boolean onChangeLayoutContent(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding LayoutContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSelectedAlbumDropDown(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding LayoutSelectedAlbumDropDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoneBottom(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding ViewDoneBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoneTop(com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding ViewDoneTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then copies every bindable field, so a setter
     * that runs during the pass sets fresh bits and triggers another pass instead of being lost.
     * Each block below runs only when its mask intersects the copied flags, and every mask
     * includes 0x2000, so a full invalidate runs them all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAlbumOpened = mIsAlbumOpened;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity = mButtonGravity;
        boolean buttonDrawableOnly = mButtonDrawableOnly;
        java.lang.String buttonText = mButtonText;
        boolean showButton = mShowButton;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album selectedAlbum = mSelectedAlbum;
        java.lang.Integer buttonTextColor = mButtonTextColor;
        java.lang.String imageCountFormat = mImageCountFormat;
        java.lang.Integer buttonBackground = mButtonBackground;
        java.lang.String selectedAlbumName = null;
        boolean selectedAlbumNotNull = false;
        int albumDropDownVisibility = 0;
        java.lang.String mediaCountText = null;
        boolean showTop = false;
        boolean showBottom = false;
        int viewDoneTopVisibility = 0;
        int viewDoneBottomVisibility = 0;

        // the gravity checks only run for the branch picked by showButton
        if ((dirtyFlags & 0x2120L) != 0) {
            if (showButton) {
                dirtyFlags |= 0x88000L;
            } else {
                dirtyFlags |= 0x44000L;
            }
        }
        // Recomputes the count text when the album or the format changed. A null album or a null
        // media list counts as 0, so an album with 12 media passes 12 to
        // TextFormatUtil.getMediaCountText and no album passes 0.
        if ((dirtyFlags & 0x2a00L) != 0) {
            List<Media> selectedAlbumMediaUris = null;
            if (selectedAlbum != null) {
                selectedAlbumMediaUris = selectedAlbum.getMediaUris();
            }
            mediaCountText = TextFormatUtil.getMediaCountText(imageCountFormat,
                    selectedAlbumMediaUris != null ? selectedAlbumMediaUris.size() : 0);
            // Name and visibility depend only on the album: with no album the name stays null and
            // the drop-down root becomes GONE, and with one it becomes VISIBLE.
            if ((dirtyFlags & 0x2200L) != 0) {
                if (selectedAlbum != null) {
                    selectedAlbumName = selectedAlbum.getName();
                }
                selectedAlbumNotNull = selectedAlbum != null;
                dirtyFlags |= selectedAlbumNotNull ? 0x800000L : 0x400000L;
                albumDropDownVisibility = selectedAlbumNotNull ? View.VISIBLE : View.GONE;
            }
        }
        // Each side is true only if its branch bit is set and the gravity matches, so a null
        // gravity leaves both false.
        if ((dirtyFlags & 0x88000L) != 0) {
            showTop = (dirtyFlags & 0x8000L) != 0 && buttonGravity == ButtonGravity.TOP;
            showBottom = (dirtyFlags & 0x80000L) != 0 && buttonGravity == ButtonGravity.BOTTOM;
        }
        // Final visibility needs both showButton and a matching gravity. Example: showButton true
        // with gravity BOTTOM gives top GONE and bottom VISIBLE, while showButton false gives both
        // GONE whatever the gravity.
        if ((dirtyFlags & 0x2120L) != 0) {
            showTop = showButton && showTop;
            showBottom = showButton && showBottom;
            dirtyFlags |= showTop ? 0x20000L : 0x10000L;
            dirtyFlags |= showBottom ? 0x200000L : 0x100000L;
            viewDoneTopVisibility = showTop ? View.VISIBLE : View.GONE;
            viewDoneBottomVisibility = showBottom ? View.VISIBLE : View.GONE;
        }
        // Album changes go to the drop-down binding as data and to the plain views directly;
        // mboundView6 receives null text when there is no album.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.layoutSelectedAlbumDropDown.getRoot().setVisibility(albumDropDownVisibility);
            this.layoutSelectedAlbumDropDown.setSelectedAlbum(selectedAlbum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, selectedAlbumName);
            this.viewSelectedAlbum.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(selectedAlbumNotNull));
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.layoutSelectedAlbumDropDown.setImageCountFormat(imageCountFormat);
        }

        // The open flag drives both the drop-down's own opened state and the album list's
        // visibility through convertBooleanToVisibility.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.layoutSelectedAlbumDropDown.setIsOpened(isAlbumOpened);
            this.rvAlbumDropDown.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(isAlbumOpened));
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mediaCountText);
        }
        // Applies the visibilities computed above to each done-button root view.
        if ((dirtyFlags & 0x2120L) != 0) {
            this.viewDoneBottom.getRoot().setVisibility(viewDoneBottomVisibility);
            this.viewDoneTop.getRoot().setVisibility(viewDoneTopVisibility);
        }
        // Style values go to both done buttons alike, so top and bottom share background, drawable
        // mode, text and text color and differ only in visibility.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.viewDoneBottom.setBackground(buttonBackground);
            this.viewDoneTop.setBackground(buttonBackground);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.viewDoneBottom.setButtonDrawableOnly(buttonDrawableOnly);
            this.viewDoneTop.setButtonDrawableOnly(buttonDrawableOnly);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.viewDoneBottom.setText(buttonText);
            this.viewDoneTop.setText(buttonText);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.viewDoneBottom.setTextColor(buttonTextColor);
            this.viewDoneTop.setTextColor(buttonTextColor);
        }
        // Included bindings run last so they see the variables passed to them earlier in this same
        // pass.
        executeBindingsOn(layoutSelectedAlbumDropDown);
        executeBindingsOn(viewDoneTop);
        executeBindingsOn(viewDoneBottom);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
