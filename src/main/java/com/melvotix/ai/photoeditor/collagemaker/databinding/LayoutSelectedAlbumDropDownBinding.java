/*
 * Abstract data-binding type for layout_selected_album_drop_down. It exposes the back ImageView
 * and three bindable values: the selected Album, an image count format string and an opened flag.
 * The getters read the protected fields directly, while the setters are abstract, so a concrete
 * binding stores each value and schedules a rebind. The static inflate and bind overloads fall
 * back to DataBindingUtil's default component and finish in ViewDataBinding.inflateInternal or
 * bind with this layout's id.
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
 * Data-binding base for layout_selected_album_drop_down. It exposes the views of the layout that carry an id.
 */
public abstract class LayoutSelectedAlbumDropDownBinding extends ViewDataBinding {
  /**
   * This view is passed into the constructor by the concrete binding and is never reassigned.
   */
  @NonNull
  public final android.widget.ImageView back;

  /**
   * Null until setSelectedAlbum is called; getSelectedAlbum returns it as stored.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album mSelectedAlbum;

  @Bindable
  protected String mImageCountFormat;

  /**
   * As a Java boolean field it starts false, so getIsOpened returns false before any set.
   */
  @Bindable
  protected boolean mIsOpened;

  /**
   * back is supplied by the caller rather than looked up here, so this type never searches the
   * view tree itself.
   */
  protected LayoutSelectedAlbumDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  /**
   * This setter is abstract so the concrete binding can combine storing the value with dirty
   * marking; assigning mSelectedAlbum directly would not request a rebind.
   */
  public abstract void setSelectedAlbum(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album selectedAlbum);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  public abstract void setIsOpened(boolean isOpened);

  public boolean getIsOpened() {
    return mIsOpened;
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<LayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.layout_selected_album_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is inflated detached.
    return ViewDataBinding.<LayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.layout_selected_album_drop_down, null, false, component);
  }

  @NonNull
  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectedAlbumDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_selected_album_drop_down, since bind is
    // given that layout id to choose the binding.
    return (LayoutSelectedAlbumDropDownBinding)bind(component, view, R.layout.layout_selected_album_drop_down);
  }
}
