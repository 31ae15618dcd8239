/*
 * Declares the typed view holder for item_frame_pack: three ImageViews (frameHeadGif,
 * frameHeadImg, tagImage) and four bindable variables, an item click listener, a FragmentActivity,
 * a ModelFramePack and a FramesDao. Each setter is abstract, and the concrete subclass turns a
 * call into a dirty flag plus a scheduled rebind. The getters return the last stored value, or
 * null until set. The static factories fill in the default binding component and hand off to
 * ViewDataBinding, which returns the binding tied to R.layout.item_frame_pack.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack;

public abstract class ItemFramePackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameHeadGif;

  @NonNull
  public final ImageView frameHeadImg;

  @NonNull
  public final ImageView tagImage;

  @Bindable
  protected OnClickListener mItemClickListener;

  /**
   * The activity is passed, together with the pack and the DAO, to the adapter that fills
   * tagImage; a change to any one of the three redraws that image.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected ModelFramePack mModelFramePack;

  @Bindable
  protected FramesDao mFramesDao;

  /**
   * The views arrive in the order gif, image, tag. The subclass pulls them from slots 2, 1 and 3
   * of its mapped array, so this parameter order must match those casts.
   */
  protected ItemFramePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameHeadGif, ImageView frameHeadImg, ImageView tagImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadGif = frameHeadGif;
    this.frameHeadImg = frameHeadImg;
    this.tagImage = tagImage;
  }

  public abstract void setItemClickListener(@Nullable OnClickListener itemClickListener);

  @Nullable
  public OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setModelFramePack(@Nullable ModelFramePack modelFramePack);

  @Nullable
  public ModelFramePack getModelFramePack() {
    return mModelFramePack;
  }

  public abstract void setFramesDao(@Nullable FramesDao framesDao);

  @Nullable
  public FramesDao getFramesDao() {
    return mFramesDao;
  }

  @NonNull
  public static ItemFramePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves R.layout.item_frame_pack to its concrete binding; with attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<ItemFramePackBinding>inflateInternal(inflater, R.layout.item_frame_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFramePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the root view to a
    // container.
    return ViewDataBinding.<ItemFramePackBinding>inflateInternal(inflater, R.layout.item_frame_pack, null, false, component);
  }

  @NonNull
  public static ItemFramePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFramePackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ItemFramePackBinding)bind(component, view, R.layout.item_frame_pack);
  }
}
