/*
 * Declares the typed view holder for item_filter_pack: the frameHeadImg ImageView and three
 * bindable variables, an item click listener, a ModelFilterPack and a FramesDao. The concrete
 * subclass implements the abstract setters and decides which of them trigger a redraw. The getters
 * only return the stored fields. The static inflate and bind overloads supply the default binding
 * component when the caller gives none and delegate to ViewDataBinding, which returns the binding
 * tied to R.layout.item_filter_pack.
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

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.filters.ModelFilterPack;

public abstract class ItemFilterPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameHeadImg;

  @Bindable
  protected OnClickListener mItemClickListener;

  @Bindable
  protected ModelFilterPack mModelFilterPack;

  @Bindable
  protected FramesDao mFramesDao;

  /**
   * frameHeadImg is handed in by the subclass after it has been found in the inflated tree, and is
   * stored unchanged for callers to reach directly.
   */
  protected ItemFilterPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadImg = frameHeadImg;
  }

  public abstract void setItemClickListener(@Nullable OnClickListener itemClickListener);

  @Nullable
  public OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setModelFilterPack(@Nullable ModelFilterPack modelFilterPack);

  @Nullable
  public ModelFilterPack getModelFilterPack() {
    return mModelFilterPack;
  }

  public abstract void setFramesDao(@Nullable FramesDao framesDao);

  @Nullable
  public FramesDao getFramesDao() {
    return mFramesDao;
  }

  @NonNull
  public static ItemFilterPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root as part of inflation; either
    // way the returned binding's root is the layout's own top view.
    return ViewDataBinding.<ItemFilterPackBinding>inflateInternal(inflater, R.layout.item_filter_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied and the
    // caller must place the view itself.
    return ViewDataBinding.<ItemFilterPackBinding>inflateInternal(inflater, R.layout.item_filter_pack, null, false, component);
  }

  @NonNull
  public static ItemFilterPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterPackBinding)bind(component, view, R.layout.item_filter_pack);
  }
}
