/*
 * Declares the view handles and four bindable variables for the frame pack bottom item (a
 * ModelFramePack, a FramesDao, a click listener and a FragmentActivity), together with static
 * factories that inflate item_frame_pack_bottom or bind an existing view. Each variable is a
 * protected @Bindable field with a public getter and an abstract setter. The subclass setter
 * writes the field, marks it dirty and requests a rebind, which is how a change reaches the views.
 * The short factory overloads forward to the deprecated ones with the default data-binding
 * component, so the layout id appears only in the deprecated ones.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for item_frame_pack_bottom. It exposes the views of the layout that carry an id.
 */
public abstract class ItemFramePackBottomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView frameHeadImg;

  /**
   * Read by executeBindings to pick the cover shown in frameHeadImg; when null, the thumbnail
   * loader is given null.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack mModelFramePack;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao mFramesDao;

  /**
   * Installed on the root view, not on cardView, whenever the binding rebinds after this value
   * changes.
   */
  @Bindable
  protected android.view.View.OnClickListener mItemClickListener;

  @Bindable
  protected androidx.fragment.app.FragmentActivity mActivity;

  protected ItemFramePackBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView,
      android.widget.ImageView frameHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameHeadImg = frameHeadImg;
  }

  /**
   * Implementations must update mModelFramePack, since getModelFramePack only returns that field.
   */
  public abstract void setModelFramePack(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack modelFramePack);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack getModelFramePack() {
    return mModelFramePack;
  }

  public abstract void setFramesDao(@Nullable com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao framesDao);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao getFramesDao() {
    return mFramesDao;
  }

  public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener);

  @Nullable
  public android.view.View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setActivity(@Nullable androidx.fragment.app.FragmentActivity activity);

  @Nullable
  public androidx.fragment.app.FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemFramePackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot false the view is sized by
    // root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramePackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFramePackBottomBinding>inflateInternal(inflater, R.layout.item_frame_pack_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFramePackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramePackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the view and supplies its layout parameters.
    return ViewDataBinding.<ItemFramePackBottomBinding>inflateInternal(inflater, R.layout.item_frame_pack_bottom, null, false, component);
  }

  @NonNull
  public static ItemFramePackBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFramePackBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFramePackBottomBinding)bind(component, view, R.layout.item_frame_pack_bottom);
  }
}
