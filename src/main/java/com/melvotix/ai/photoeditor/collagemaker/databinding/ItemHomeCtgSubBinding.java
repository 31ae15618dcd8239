/*
 * Abstract data-binding holder for the item_home_ctg_sub layout. It exposes three image views and
 * four bindable variables: a click listener, an activity, a frame pack model and a frames DAO. The
 * static inflate and bind helpers go through ViewDataBinding, which returns the concrete binding
 * registered for this layout. That subclass implements the setters, records which variables
 * changed and pushes them into the views on the next rebind. The getters return the last value a
 * setter stored, so they read null until a setter has run.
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

public abstract class ItemHomeCtgSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameHeadGif;

  @NonNull
  public final ImageView frameHeadImg;

  @NonNull
  public final ImageView tagImage;

  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected ModelFramePack mModelFramePack;

  @Bindable
  protected FramesDao mFramesDao;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the concrete
   * subclass passes 0.
   */
  protected ItemHomeCtgSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameHeadGif, ImageView frameHeadImg, ImageView tagImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadGif = frameHeadGif;
    this.frameHeadImg = frameHeadImg;
    this.tagImage = tagImage;
  }

  /**
   * Setters are abstract so the concrete binding can mark its dirty bit and schedule a rebind as
   * well as store the value.
   */
  public abstract void setModelFramePack(@Nullable ModelFramePack modelFramePack);

  public abstract void setFramesDao(@Nullable FramesDao framesDao);

  public abstract void setItemClickListener(@Nullable OnClickListener itemClickListener);

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public ModelFramePack getModelFramePack() {
    return mModelFramePack;
  }

  @Nullable
  public FramesDao getFramesDao() {
    return mFramesDao;
  }

  /**
   * Uses the app-wide default DataBindingComponent; attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemHomeCtgSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCtgSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_ctg_sub and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<ItemHomeCtgSubBinding>inflateInternal(inflater, R.layout.item_home_ctg_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCtgSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCtgSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ItemHomeCtgSubBinding>inflateInternal(inflater, R.layout.item_home_ctg_sub, null, false, component);
  }

  @NonNull
  public static ItemHomeCtgSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCtgSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view being the root of
    // item_home_ctg_sub.
    return (ItemHomeCtgSubBinding)bind(component, view, R.layout.item_home_ctg_sub);
  }
}
