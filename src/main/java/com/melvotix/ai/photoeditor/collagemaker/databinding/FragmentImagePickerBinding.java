/*
 * Declares the binding for R.layout.fragment_image_picker: public final fields hold the views and
 * included bindings found in that layout, and protected @Bindable fields hold the picker's state.
 * Each state value has a getter that returns the stored field and an abstract setter left to a
 * concrete subclass. The static inflate and bind methods create or attach an instance for that
 * layout through ViewDataBinding and DataBindingUtil, using the default binding component unless
 * one is given.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album;

/**
 * Instances come only through the static factories below, since the class is abstract and its
 * constructor protected.
 */
public abstract class FragmentImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton allow;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView folderIcon;

  /**
   * Included layouts are exposed as their own bindings, so their views and variables are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumDropDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final LayoutDoneButtonBinding viewDoneBottom;

  @NonNull
  public final LayoutDoneButtonBinding viewDoneTop;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewSelectedAlbum;

  @NonNull
  public final FrameLayout viewSelectedAlbumDropDown;

  /**
   * State read when the views are rebound; the String, Integer, Album and ButtonGravity fields can
   * hold null, while the boolean ones start as false.
   */
  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected ButtonGravity mButtonGravity;

  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mButtonBackground;

  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected boolean mButtonDrawableOnly;

  @Bindable
  protected boolean mIsAlbumOpened;

  @Bindable
  protected String mImageCountFormat;

  /**
   * Receives views already resolved from the layout and only stores them; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observed-field slots.
   */
  protected FragmentImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton allow, LinearLayout dataView, DrawerLayout drawerLayout, ImageView folderIcon,
      LayoutTedImagePickerContentBinding layoutContent,
      LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown, ConstraintLayout permission,
      RecyclerView rvAlbum, RecyclerView rvAlbumDropDown, Toolbar toolbar, TextView tvName,
      ConstraintLayout viewBottom, LayoutDoneButtonBinding viewDoneBottom,
      LayoutDoneButtonBinding viewDoneTop, View viewLine, LinearLayout viewSelectedAlbum,
      FrameLayout viewSelectedAlbumDropDown) {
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

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  /**
   * Getters return the last stored value, or the field default (null or false) if no setter has
   * run yet.
   */
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setButtonGravity(@Nullable ButtonGravity buttonGravity);

  public ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  /**
   * Inflates fragment_image_picker with the default component; with attachToRoot false the
   * optional parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; every inflate overload ends in inflateInternal with this
   * same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePickerBinding>inflateInternal(inflater, R.layout.fragment_image_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePickerBinding>inflateInternal(inflater, R.layout.fragment_image_picker, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_image_picker instead of inflating a new
   * tree.
   */
  public static FragmentImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentImagePickerBinding)bind(component, view, R.layout.fragment_image_picker);
  }
}
