/*
 * Concrete binding for item_home_ctg_sub that tracks changed variables in a bit mask and applies
 * them to the views in executeBindings. Each setter stores its value, sets one bit (frame pack
 * 0x1, DAO 0x2, listener 0x4, activity 0x8), fires a property change and requests a rebind.
 * invalidateAll instead sets 0x10, a bit that every mask test in executeBindings includes, so a
 * full refresh updates all views. executeBindings copies and clears the mask under the lock, then
 * updates only the views whose inputs changed: the card's click listener, the GIF and cover
 * images, and the tag image.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack;

public class ItemHomeCtgSubBindingImpl extends ItemHomeCtgSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Pending-change mask guarded by synchronized(this); the constructor's invalidateAll replaces
   * this initial all-ones value with 0x10.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  public ItemHomeCtgSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array with the tagged views, with the root LinearLayout at slot
    // 0; there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeCtgSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes frameHeadGif, slot 2 frameHeadImg and slot 4 tagImage; slots 0 and 1 are kept
    // as private fields below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to locate each view.
    this.frameHeadGif.setTag(null);
    this.frameHeadImg.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.tagImage.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so the views are filled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is none of the per-variable bits but lies inside the masks 0x11, 0x14 and 0x1b, so
        // all three update blocks in executeBindings run.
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
    if (29 == variableId) {
      setModelFramePack((ModelFramePack) variable);
    }
    else if (14 == variableId) {
      setFramesDao((FramesDao) variable);
    }
    else if (20 == variableId) {
      setItemClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setActivity((androidx.fragment.app.FragmentActivity) variable);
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
    // Announces property 29, then schedules a rebind that will see bit 0x1.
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
  public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a setter that runs during binding sets
    // fresh bits for the next pass and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack modelFramePack = mModelFramePack;
    com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao framesDao = mFramesDao;
    android.view.View.OnClickListener itemClickListener = mItemClickListener;
    androidx.fragment.app.FragmentActivity activity = mActivity;
    java.lang.String modelFramePackCover = null;
    java.lang.String modelFramePackGif_file = null;

    // Cover and GIF path stay null unless the frame-pack bit or the full-invalidate bit is set; a
    // null pack also leaves both null.
    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x11L) != 0) {

            if (modelFramePack != null) {
                // read modelFramePack.cover
                modelFramePackCover = modelFramePack.getCover();
                // read modelFramePack.gif_file
                modelFramePackGif_file = modelFramePack.getGif_file();
            }
        }
    }
    // Only the listener bit or a full invalidate reattaches the card's listener; passing null
    // removes any listener.
    if ((dirtyFlags & 0x14L) != 0) {

        this.mboundView1.setOnClickListener(itemClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // Both image adapters receive the paths read above, which are null when the pack is null.
        com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadGifFromPath(this.frameHeadGif, modelFramePackGif_file);
        com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.GlobalBindingAdaptersKt.loadFrameBottomThumbNew(this.frameHeadImg, modelFramePackCover);
    }
    // 0x1b covers the frame pack, DAO, activity and full-invalidate bits but not the listener bit.
    // For example, a mask of 0x4 skips the tag image, while a mask of 0x2 refreshes it.
    if ((dirtyFlags & 0x1bL) != 0) {

        com.melvotix.ai.photoeditor.collagemaker.presentation.binding_adapters.FramesBindingAdaptersKt.bindTagImage(this.tagImage, modelFramePack, framesDao, activity);
    }
  }
  //flag mapping
  //flag 0 (0x1L)modelFramePack
  //flag 1 (0x2L)framesDao
  //flag 2 (0x4L)itemClickListener
  //flag 3 (0x8L)activity
  //flag mapping end
}
