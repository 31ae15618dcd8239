/*
 * Base binding for fragment_image_picker_editor. It exposes three direct views and the child
 * binding of an included content layout, and declares nine @Bindable values that drive the
 * layout's expressions. Each value has a concrete getter that reads its protected field and an
 * abstract setter, so a subclass must store the value and schedule the rebind. The inflate and
 * bind overloads forward DataBindingUtil's default component to deprecated versions that call
 * ViewDataBinding with R.layout.fragment_image_picker_editor.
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
 * Data-binding base for fragment_image_picker_editor. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentImagePickerEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button allow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dataView;

  /**
   * A child binding rather than a view. Its own views and bindings are reached through this
   * object.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout permission;

  /**
   * Read by getSelectedAlbum and written only through the abstract setter's implementation. It is
   * null until set.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album mSelectedAlbum;

  @Bindable
  protected String mImageCountFormat;

  /**
   * Primitive, so it reads false before any setter runs.
   */
  @Bindable
  protected boolean mIsAlbumOpened;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity mButtonGravity;

  @Bindable
  protected String mButtonText;

  /**
   * Boxed, so null is a possible value distinct from any colour or resource number.
   */
  @Bindable
  protected Integer mButtonBackground;

  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected boolean mButtonDrawableOnly;

  /**
   * Like the other booleans, it defaults to false.
   */
  @Bindable
  protected boolean mShowButton;

  protected FragmentImagePickerEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button allow, androidx.constraintlayout.widget.ConstraintLayout dataView, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding layoutContent, androidx.constraintlayout.widget.ConstraintLayout permission) {
    // The base is set up before the views and the child binding are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.dataView = dataView;
    this.layoutContent = layoutContent;
    this.permission = permission;
  }

  /**
   * Abstract. The subclass is responsible for storing the album and requesting a rebind.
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

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  /**
   * Returns the stored flag without any side effect.
   */
  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setButtonGravity(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity buttonGravity);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  @Nullable
  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  @Nullable
  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  /**
   * Each bindable value follows the same pattern: an abstract setter paired with a getter that
   * returns the field.
   */
  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  @NonNull
  public static FragmentImagePickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePickerEditorBinding>inflateInternal(inflater, R.layout.fragment_image_picker_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePickerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentImagePickerEditorBinding>inflateInternal(inflater, R.layout.fragment_image_picker_editor, null, false, component);
  }

  @NonNull
  public static FragmentImagePickerEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePickerEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when the view is the root of a fragment_image_picker_editor tree, because of the
    // cast.
    return (FragmentImagePickerEditorBinding)bind(component, view, R.layout.fragment_image_picker_editor);
  }
}
