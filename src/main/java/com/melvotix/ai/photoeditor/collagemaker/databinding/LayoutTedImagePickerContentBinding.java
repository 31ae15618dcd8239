/*
 * Abstract data-binding type for layout_ted_image_picker_content. Its constructor takes five
 * views: the fast scroller, the media and selected-media RecyclerViews, and two FrameLayouts. It
 * also holds eleven bindable values covering album state, a list of Uris and the look of a button.
 * The getters read the protected fields as stored, and every setter is abstract, so a concrete
 * binding decides how each value marks itself dirty. The static inflate and bind overloads use
 * DataBindingUtil's default component unless one is given and finish in ViewDataBinding with this
 * layout's id.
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
 * Data-binding base for layout_ted_image_picker_content. It exposes the views of the layout that carry an id.
 */
public abstract class LayoutTedImagePickerContentBinding extends ViewDataBinding {
  /**
   * Typed as the project's FastScroller; the concrete binding passes it in through the
   * constructor.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.FastScroller fastScroller;

  /**
   * Like the other view fields, this is final and set once in the constructor; nothing here
   * configures an adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectedMedia;

  @NonNull
  public final android.widget.FrameLayout viewDoneTop;

  @NonNull
  public final android.widget.FrameLayout viewSelectedMedia;

  /**
   * Java booleans start false, so getIsAlbumOpened, getShowButton and getButtonDrawableOnly report
   * false until their setters run.
   */
  @Bindable
  protected boolean mIsAlbumOpened;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity mButtonGravity;

  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album mSelectedAlbum;

  @Bindable
  protected boolean mButtonDrawableOnly;

  /**
   * A boxed Integer, so it can be null, which it is until setButtonTextColor runs;
   * mButtonBackground behaves the same way.
   */
  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType mSelectType;

  @Bindable
  protected String mImageCountFormat;

  @Bindable
  protected String mButtonText;

  /**
   * getItems returns whatever reference the concrete setter stored, and it is null before any set.
   */
  @Bindable
  protected java.util.List<android.net.Uri> mItems;

  @Bindable
  protected Integer mButtonBackground;

  /**
   * The views are passed in rather than looked up, so this type does not search the view tree, and
   * each view is assigned once and never changed.
   */
  protected LayoutTedImagePickerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.base.FastScroller fastScroller, androidx.recyclerview.widget.RecyclerView rvMedia, androidx.recyclerview.widget.RecyclerView rvSelectedMedia, android.widget.FrameLayout viewDoneTop, android.widget.FrameLayout viewSelectedMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.rvMedia = rvMedia;
    this.rvSelectedMedia = rvSelectedMedia;
    this.viewDoneTop = viewDoneTop;
    this.viewSelectedMedia = viewSelectedMedia;
  }

  /**
   * Abstract so that every value change goes through the concrete binding, which can mark it
   * dirty; assigning the protected field directly triggers nothing.
   */
  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setButtonGravity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  public abstract void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album selectedAlbum);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  @Nullable
  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  public abstract void setSelectType(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType selectType);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.SelectType getSelectType() {
    return mSelectType;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setItems(@Nullable java.util.List<android.net.Uri> items);

  @Nullable
  public java.util.List<android.net.Uri> getItems() {
    return mItems;
  }

  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  @Nullable
  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<LayoutTedImagePickerContentBinding>inflateInternal(inflater, R.layout.layout_ted_image_picker_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTedImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<LayoutTedImagePickerContentBinding>inflateInternal(inflater, R.layout.layout_ted_image_picker_content, null, false, component);
  }

  @NonNull
  public static LayoutTedImagePickerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTedImagePickerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_ted_image_picker_content, since
    // ViewDataBinding.bind is given that id to choose the binding.
    return (LayoutTedImagePickerContentBinding)bind(component, view, R.layout.layout_ted_image_picker_content);
  }
}
