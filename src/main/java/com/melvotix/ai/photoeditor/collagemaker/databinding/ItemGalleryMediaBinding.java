/*
 * Declares the item_gallery_media binding: two ImageViews, ivImage and viewZoomOut, plus seven
 * bindable values. Those values are mMedia, mSelectType, mIsSelected, mSelectedNumber, mShowZoom,
 * mShowDuration and mDuration. They live in protected fields that the abstract setters in the
 * concrete subclass assign, and the getters here return them as last set. Until a setter runs,
 * object values are null and the primitives read false or 0. Inflate and bind overloads all end in
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * passed.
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
 * Data-binding base for item_gallery_media. It exposes the views of the layout that carry an id.
 */
public abstract class ItemGalleryMediaBinding extends ViewDataBinding {
  /**
   * Final and filled once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView viewZoomOut;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media mMedia;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType mSelectType;

  /**
   * Primitive, so it reads false before setIsSelected is called and can never hold null.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Reads 0 until setSelectedNumber runs.
   */
  @Bindable
  protected int mSelectedNumber;

  @Bindable
  protected boolean mShowZoom;

  @Bindable
  protected boolean mShowDuration;

  /**
   * Nullable text that stays null until setDuration is called.
   */
  @Bindable
  protected String mDuration;

  /**
   * Both ImageViews are located by the subclass and passed in; this constructor only stores them.
   */
  protected ItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.ImageView viewZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.viewZoomOut = viewZoomOut;
  }

  /**
   * Left abstract so the concrete binding can set its dirty bit and request a rebind as well as
   * storing the value.
   */
  public abstract void setMedia(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media media);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media getMedia() {
    return mMedia;
  }

  public abstract void setSelectType(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType selectType);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType getSelectType() {
    return mSelectType;
  }

  /**
   * Takes a primitive, so callers going through setVariable must pass a non-null Boolean.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Takes a primitive int; through setVariable this requires a non-null Integer.
   */
  public abstract void setSelectedNumber(int selectedNumber);

  public int getSelectedNumber() {
    return mSelectedNumber;
  }

  public abstract void setShowZoom(boolean showZoom);

  public boolean getShowZoom() {
    return mShowZoom;
  }

  public abstract void setShowDuration(boolean showDuration);

  public boolean getShowDuration() {
    return mShowDuration;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes unchanged to inflateInternal, and the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent; the caller attaches getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, null, false, component);
  }

  @NonNull
  public static ItemGalleryMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view whose tree was inflated from item_gallery_media, since the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ItemGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryMediaBinding)bind(component, view, R.layout.item_gallery_media);
  }
}
