/*
 * Binds the image picker's content layout to its variables and keeps the views in step with them.
 * Each setter that drives a view stores its value, sets one bit in mDirtyFlags, reports the
 * property change and asks for a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The done button's text, colour, background and
 * visibility, the selected-media list's items and visibility, and viewDoneTop's visibility all
 * follow this path. The constructor finishes mapping and untagging the views before invalidateAll
 * schedules the first full pass.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingconversionKt;

public class LayoutTedImagePickerContentBindingImpl extends LayoutTedImagePickerContentBinding  {

    /**
     * No included layouts exist here, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 5 to 7. Slots 0 to 4
        // hold the bound views, which is why the array passed to mapBindings has 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_media, 5);
        sViewsWithIds.put(R.id.fast_scroller, 6);
        sViewsWithIds.put(R.id.view_selected_media, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutTedImagePickerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 8-slot array, which the private
        // constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTedImagePickerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has a field to
        // react to; the other arguments are the unbound or bound views taken from their slots by
        // position and cast to their types.
        super(bindingComponent, root, 0
            , (com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.FastScroller) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapping relied on, so the bound views keep no binding tags;
        // setRootTag then links the root view to this binding.
        this.mRootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvSelectedMedia.setTag(null);
        this.viewDoneTop.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial state.
        invalidateAll();
    }

    /**
     * Sets only the 0x800 bit, which every mask tested in executeBindings includes, so the next
     * pass refreshes every bound view. This also replaces the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, that is, after a setter or invalidateAll
     * and before executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * handle, so callers can tell an unknown variable from one that was set. Values are cast
     * without checks: a value of the wrong type throws ClassCastException, and a null for ids 39
     * or 5 throws NullPointerException because those setters take a primitive boolean.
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
            setShowButton((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setSelectedAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (5 == variableId) {
            setButtonDrawableOnly((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setSelectType((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType) variable);
        }
        else if (15 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setItems((java.util.List<android.net.Uri>) variable);
        }
        else if (4 == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.mIsAlbumOpened = IsAlbumOpened;
    }
    /**
     * The view-driving setters share one pattern: store the value, set this variable's dirty bit
     * under the lock, notify observers of the property id, then request a rebind. Here the bit is
     * 0x2 and the property id is 6.
     */
    @Override
    public void setButtonGravity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity ButtonGravity) {
        this.mButtonGravity = ButtonGravity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
    }
    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonTextColor(@Nullable java.lang.Integer ButtonTextColor) {
        this.mButtonTextColor = ButtonTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelectType(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType SelectType) {
        this.mSelectType = SelectType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x200 makes the next pass hand this list to replaceAll on the selected-media list.
     */
    @Override
    public void setItems(@Nullable java.util.List<android.net.Uri> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setButtonBackground(@Nullable java.lang.Integer ButtonBackground) {
        this.mButtonBackground = ButtonBackground;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each mask tested below joins 0x800 with the bits of the inputs one view depends on, for
     * example 0x820 for the text colour or 0x810 for drawable-only, so a view is touched only when
     * one of its inputs changed or after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags inside the lock means a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost; the fields are then
        // copied to locals so this pass works from one set of values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity = mButtonGravity;
        boolean showButton = mShowButton;
        boolean buttonDrawableOnly = mButtonDrawableOnly;
        java.lang.Integer buttonTextColor = mButtonTextColor;
        com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType selectType = mSelectType;
        java.lang.String buttonText = mButtonText;
        java.util.List<android.net.Uri> items = mItems;
        java.lang.Integer buttonBackground = mButtonBackground;
        int buttonTextColorUnboxed = 0;
        boolean buttonDrawableOnlyNot = false;
        boolean selectTypeMulti = false;
        boolean buttonGravityTop = false;
        boolean showButtonTop = false;
        int viewDoneTopVisibility = 0;

        // Bit 0x2000 records a shown button and 0x1000 a hidden one; only the 0x2000 branch below
        // compares the gravity, so with showButton false the gravity is never read.
        if ((dirtyFlags & 0x806L) != 0) {
            if (showButton) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // the text is shown only when the button is not drawable-only
            buttonDrawableOnlyNot = !buttonDrawableOnly;
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // safeUnbox turns a null colour into 0, so an unset colour yields the colour value 0
            // instead of an exception.
            buttonTextColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(buttonTextColor);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // A null select type compares unequal to MULTI, so the selected-media list is treated
            // as not multi.
            selectTypeMulti = selectType == com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType.MULTI;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                showButtonTop = false;
                buttonGravityTop = (buttonGravity) == (com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity.TOP);
        }

        if ((dirtyFlags & 0x806L) != 0) {
            // the top done view is visible only for a shown button placed at the top
            showButtonTop = showButton ? buttonGravityTop : false;
            if (showButtonTop) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            viewDoneTopVisibility = showButtonTop ? android.view.View.VISIBLE : android.view.View.GONE;
        }


        if ((dirtyFlags & 0x900L) != 0) {

                // Mask 0x900 covers a new button text or a full rebind.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buttonText);
        }
        if ((dirtyFlags & 0x820L) != 0) {

                // Uses the unboxed colour computed above, so a null colour is applied as 0.
                this.mboundView2.setTextColor(buttonTextColorUnboxed);
        }
        if ((dirtyFlags & 0x810L) != 0) {

                // The label and the icon get opposite visibility inputs, so exactly one form of
                // the button is meant to show for any drawable-only value.
                this.mboundView2.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(buttonDrawableOnlyNot));
                this.mboundView3.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(buttonDrawableOnly));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // The same buttonBackground value feeds both the label's background adapter and
                // the icon's image adapter, so both forms of the button share one resource value.
                com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingAdapter.setBackgroundResource(this.mboundView2, buttonBackground);
                com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingAdapter.setImageViewResource(this.mboundView3, buttonBackground);
        }
        if ((dirtyFlags & 0x840L) != 0) {

                // The selected-media list gets a true visibility input only in MULTI select mode.
                this.rvSelectedMedia.setVisibility(DataBindingconversionKt.convertBooleanToVisibility(selectTypeMulti));
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                // Mask 0xa00 passes the current item list, null included, unchanged to replaceAll.
                com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.binding.DataBindingAdapter.replaceAll(this.rvSelectedMedia, items, true);
        }
        if ((dirtyFlags & 0x806L) != 0) {

                // Applies the visibility worked out above; mask 0x806 means gravity, showButton or
                // a full rebind changed.
                this.viewDoneTop.setVisibility(viewDoneTopVisibility);
        }
    }

    /**
     * Returns false because the binding registers no observable fields, so no field change ever
     * triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
