/*
 * Describes the fragment_image_picker_new layout as a binding. The constructor receives each view
 * that carries an id, plus the bindings of included layouts, and stores them in public final
 * fields that callers read directly. Nine bindable values live in protected fields with public
 * getters, while their setters are abstract and left to a concrete subclass. Callers get instances
 * from the static inflate and bind methods, which pass the layout id to ViewDataBinding so that it
 * builds the matching concrete binding.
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
 * Data-binding base for fragment_image_picker_new. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentImagePickerNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton allow;

  @NonNull
  public final android.widget.LinearLayout dataView;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView folderIcon;

  /**
   * This holds the binding of an included layout, not a View. Views inside that include are
   * reached through this object's own fields.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout permission;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbumDropDown;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewBottom;

  /**
   * This binding type backs both viewDoneBottom and viewDoneTop. Each field is filled from its own
   * constructor argument.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding viewDoneBottom;

  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding viewDoneTop;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final android.widget.LinearLayout viewSelectedAlbum;

  @NonNull
  public final android.widget.FrameLayout viewSelectedAlbumDropDown;

  /**
   * Bindable values keep Java defaults (false, or null for object types) until a setter writes
   * them. Each getter below returns the field as it currently stands.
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

  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected String mImageCountFormat;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mButtonBackground;

  /**
   * Stores every view argument without checks. _localFieldCount goes to the ViewDataBinding
   * constructor, which uses it to size its table of observed local fields.
   */
  protected FragmentImagePickerNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton allow, android.widget.LinearLayout dataView, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView folderIcon, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBinding layoutContent, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown, androidx.constraintlayout.widget.ConstraintLayout permission, androidx.recyclerview.widget.RecyclerView rvAlbum, androidx.recyclerview.widget.RecyclerView rvAlbumDropDown, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvName, androidx.constraintlayout.widget.ConstraintLayout viewBottom, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding viewDoneBottom, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBinding viewDoneTop, android.view.View viewLine, android.widget.LinearLayout viewSelectedAlbum, android.widget.FrameLayout viewSelectedAlbumDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.dataView = dataView;
    this.drawerLayout = drawerLayout;
    this.folderIcon = folderIcon;
    this.layoutContent = layoutContent;
    this.layoutSelectedAlbumDropDown = layoutSelectedAlbumDropDown;
    this.permission = permission;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
    this.viewDoneBottom = viewDoneBottom;
    this.viewDoneTop = viewDoneTop;
    this.viewLine = viewLine;
    this.viewSelectedAlbum = viewSelectedAlbum;
    this.viewSelectedAlbumDropDown = viewSelectedAlbumDropDown;
  }

  /**
   * The setters are abstract here, so each getter returns whatever the concrete subclass last
   * wrote into the matching protected field.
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

  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  @Nullable
  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  /**
   * When root is given, it supplies layout parameters, and with attachToRoot true the inflated
   * tree is also added to it. This overload delegates with the default binding component.
   */
  @NonNull
  public static FragmentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for fragment_image_picker_new through ViewDataBinding.inflateInternal,
   * passing an explicit component that may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePickerNewBinding>inflateInternal(inflater, R.layout.fragment_image_picker_new, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated views are not attached to anything and get no parent
   * layout parameters.
   */
  @NonNull
  public static FragmentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePickerNewBinding>inflateInternal(inflater, R.layout.fragment_image_picker_new, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default binding component.
   */
  @NonNull
  public static FragmentImagePickerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePickerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is resolved by layout id and the result is cast to this type, so the view is
    // expected to be the root of fragment_image_picker_new.
    return (FragmentImagePickerNewBinding)bind(component, view, R.layout.fragment_image_picker_new);
  }
}
