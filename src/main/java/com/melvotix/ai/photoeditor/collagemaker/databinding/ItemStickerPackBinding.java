/*
 * Declares the binding surface of item_sticker_pack: three bindable variables, a sticker pack
 * model, an item click listener and a FramesDao, and no views with ids. Getters return the
 * protected fields directly. The setters are abstract, so the concrete subclass records each
 * change in its dirty flags and schedules a rebind. The static factories inflate or bind
 * R.layout.item_sticker_pack through ViewDataBinding and use DataBindingUtil's default component
 * when the caller gives none.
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
 * Data-binding base for item_sticker_pack. It exposes the views of the layout that carry an id.
 */
public abstract class ItemStickerPackBinding extends ViewDataBinding {
  /**
   * Model whose file the subclass loads into the root image. It is null until set, and a null
   * value leaves the current image in place.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack mModelStickerPack;

  /**
   * Put on the root view at each rebind that covers its change; a null value removes click
   * handling.
   */
  @Bindable
  protected android.view.View.OnClickListener mItemClickListener;

  /**
   * Kept for callers through getFramesDao; null until set.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao mFramesDao;

  /**
   * No view fields are passed, because the layout has no child views with ids.
   */
  protected ItemStickerPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations leave the image load to the next executeBindings pass instead of loading at
   * once.
   */
  public abstract void setModelStickerPack(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack modelStickerPack);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerPack getModelStickerPack() {
    return mModelStickerPack;
  }

  public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener);

  @Nullable
  public android.view.View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setFramesDao(@Nullable com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao framesDao);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao getFramesDao() {
    return mFramesDao;
  }

  @NonNull
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates with the given parent and attach choice and returns the binding typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerPackBinding>inflateInternal(inflater, R.layout.item_sticker_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attaching, the caller must add the returned binding's root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemStickerPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerPackBinding>inflateInternal(inflater, R.layout.item_sticker_pack, null, false, component);
  }

  @NonNull
  public static ItemStickerPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding built for R.layout.item_sticker_pack is this type, so the
   * view should be that layout's root.
   */
  @Deprecated
  @NonNull
  public static ItemStickerPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerPackBinding)bind(component, view, R.layout.item_sticker_pack);
  }
}
