/*
 * Concrete binding that looks up seven views by id and holds nine bindable values: an Album, a
 * ButtonGravity, two Strings, two Integers and three booleans. setVariable dispatches on a numeric
 * id to the typed setter for that id. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, reports the same id through notifyPropertyChanged and asks for a rebind. Bits 0x1
 * to 0x100 belong to the nine setters and 0x200 to invalidateAll. executeBindings takes and clears
 * the whole word, so a burst of setter calls before one frame is consumed by a single pass.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentImagePickerEditorAlbumBindingImpl extends FragmentImagePickerEditorAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots 1 to 7 assigned here must match the casts in the private constructor, in
        // order.
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.allow, 1);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.dataView, 2);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.folder_icon, 3);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.permission, 4);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.rv_album_drop_down, 5);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.tv_name, 6);
        sViewsWithIds.put(com.melvotix.ai.photoeditor.collagemaker.R.id.viewLine, 7);
    }

    public FragmentImagePickerEditorAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 yields slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImagePickerEditorAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the widget type the layout uses for that id. For example, slot 1
        // must be an AppCompatButton and slot 2 a LinearLayout, otherwise ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is one bit above the nine setter bits, so a full invalidation can be told
                // apart from any single setter change.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word is the only state checked, because this class holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id used below is the same one its setter passes to notifyPropertyChanged. For
        // example, 37 routes to setSelectedAlbum, which reports 37.
        boolean variableSet = true;
        if (37 == variableId) {
            setSelectedAlbum((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album) variable);
        }
        else if (6 == variableId) {
            setButtonGravity((com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity) variable);
        }
        else if (39 == variableId) {
            // Unboxes the Boolean, so a null variable for id 39, 5 or 17 throws
            // NullPointerException. A value of the wrong type throws ClassCastException.
            setShowButton(((java.lang.Boolean) variable).booleanValue());
        }
        else if (7 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setButtonTextColor((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setButtonDrawableOnly(((java.lang.Boolean) variable).booleanValue());
        }
        else if (17 == variableId) {
            setIsAlbumOpened(((java.lang.Boolean) variable).booleanValue());
        }
        else if (15 == variableId) {
            setImageCountFormat((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album SelectedAlbum) {
        // The field is written outside the lock. Only the flag update is synchronised.
        this.mSelectedAlbum = SelectedAlbum;
        synchronized(this) {
            // Uses OR, not assignment, so bits from earlier setters stay pending. For example,
            // calling setShowButton (0x4) then setButtonText (0x8) leaves 0xC.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable uses for this value.
        notifyPropertyChanged(37);
        // Called after the flag is set, so the scheduled pass sees this change.
        super.requestRebind();
    }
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
        // Primitive parameter, so unlike the Boolean path in setVariable, no null can reach here.
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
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
    public void setButtonBackground(@Nullable java.lang.Integer ButtonBackground) {
        // The Integer may be null. It is stored as given without unboxing.
        this.mButtonBackground = ButtonBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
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
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.mIsAlbumOpened = IsAlbumOpened;
        synchronized(this) {
            // The bit for this value is 0x80 here. Other bindings may use different bits for the
            // same name, so masks are not interchangeable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImageCountFormat(@Nullable java.lang.String ImageCountFormat) {
        this.mImageCountFormat = ImageCountFormat;
        synchronized(this) {
            // 0x100 is the highest setter bit. invalidateAll's 0x200 sits just above it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the stored objects never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The whole word is cleared at once, so every pending setter bit and the 0x200
            // invalidation bit are consumed together.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
