/*
 * Renders a ModelFramePack into three images: an animated preview from its gif_file path, a cover
 * frame, and a tag image. It also puts the item click listener on the root CardView. Each of the
 * four setters sets its own bit in mDirtyFlags (0x1 pack, 0x2 DAO, 0x4 listener, 0x8 activity) and
 * schedules a rebind; 0x10 is the full-refresh bit from invalidateAll. executeBindings swaps the
 * flags to zero under the lock and reads the pack's fields only when the pack changed or a full
 * refresh is pending. It then calls each adapter only when one of its inputs changed.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack;

public class ItemFramePackBindingImpl extends ItemFramePackBinding {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemFramePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root CardView, 1 frameHeadImg, 2 frameHeadGif and 3 tagImage,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFramePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.frameHeadGif.setTag(null);
        this.frameHeadImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tagImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x10, which is part of all three view masks (0x14, 0x11 and 0x1b),
                // so every view refreshes on the next pass.
                mDirtyFlags = 0x10L;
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
        // IDs 29, 14, 20 and 1 dispatch to the pack, DAO, listener and activity setters; any other
        // ID returns false and changes nothing.
        if (29 == variableId) {
            setModelFramePack((ModelFramePack) variable);
        }
        else if (14 == variableId) {
            setFramesDao((FramesDao) variable);
        }
        else if (20 == variableId) {
            setItemClickListener((OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelFramePack(@Nullable ModelFramePack ModelFramePack) {
        this.mModelFramePack = ModelFramePack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFramesDao(@Nullable FramesDao FramesDao) {
        this.mFramesDao = FramesDao;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack modelFramePack = mModelFramePack;
        java.lang.String modelFramePackGetGif_file = null;
        java.lang.String modelFramePackCover = null;
        com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao framesDao = mFramesDao;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        androidx.fragment.app.FragmentActivity activity = mActivity;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, the inputs the image adapters depend on. The listener
        // bit 0x4 is excluded because no value has to be read for it.
        long dirtyFlagsAny = dirtyFlags & 0x1bL;
        if (dirtyFlagsAny != 0) {


            // The gif path and cover are read only when the pack changed or a full refresh is due.
            // A null pack leaves both null, and the loaders still receive those nulls.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (modelFramePack != null) {
                        // read modelFramePack.gif_file
                        modelFramePackGetGif_file = modelFramePack.getGif_file();
                        // read modelFramePack.cover
                        modelFramePackCover = modelFramePack.getCover();
                    }
            }
        }
        // 0x14 is the listener bit 0x4 plus 0x10, so the listener is reattached only when it
        // changed or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both loaders share mask 0x11 because both values come from the pack, so a pack
            // change always reloads the gif and the cover together.
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadGifFromPath(this.frameHeadGif, modelFramePackGetGif_file);
            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadFrame(this.frameHeadImg, modelFramePackCover);
        }
        // bindTagImage depends on the pack, the DAO and the activity. Example: after setActivity
        // alone the flags are 0x8; 0x8 & 0x1b is nonzero, so the tag image is rebound, while 0x8 &
        // 0x11 and 0x8 & 0x14 are zero, so the gif, cover and listener stay as they are.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.FramesBindingAdaptersKt.bindTagImage(this.tagImage, modelFramePack, framesDao, activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelFramePack
        flag 1 (0x2L): framesDao
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
