/*
 * Declares the abstract data-binding class for the background-remover image picker layout. It
 * keeps final references to the layout's views and to the binding objects of included layouts. It
 * also declares nine @Bindable variables whose setters are abstract and left to a subclass, while
 * the getters here just read the fields. The static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.fragment_image_picker_bgremover, so callers receive the concrete
 * binding through this type.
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

public abstract class FragmentImagePickerBgremoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton allow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final FrameLayout layoutAdNative;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views, so their
   * children are reached through these fields.
   */
  @NonNull
  public final LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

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

  /**
   * viewDoneBottom and viewDoneTop are two separate bindings of the same included done-button
   * layout.
   */
  @NonNull
  public final LayoutDoneButtonBinding viewDoneBottom;

  @NonNull
  public final LayoutDoneButtonBinding viewDoneTop;

  @NonNull
  public final LinearLayout viewSelectedAlbum;

  @NonNull
  public final FrameLayout viewSelectedAlbumDropDown;

  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected ButtonGravity mButtonGravity;

  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected String mButtonText;

  /**
   * The boxed Integer lets the background be null, which an int could not represent.
   */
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
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
   * track. The view arguments are stored exactly as given.
   */
  protected FragmentImagePickerBgremoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton allow, ImageView back, ImageView camera,
      ConstraintLayout clAd, LinearLayout dataView, DrawerLayout drawerLayout, ImageView folderIcon,
      FrameLayout layoutAdNative, LayoutTedImagePickerContentBinding layoutContent,
      LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown,
      LayoutLoadingAdsNativeBinding layoutShimmer, ConstraintLayout permission,
      RecyclerView rvAlbum, RecyclerView rvAlbumDropDown, Toolbar toolbar, TextView tvName,
      ConstraintLayout viewBottom, LayoutDoneButtonBinding viewDoneBottom,
      LayoutDoneButtonBinding viewDoneTop, LinearLayout viewSelectedAlbum,
      FrameLayout viewSelectedAlbumDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.back = back;
    this.camera = camera;
    this.clAd = clAd;
    this.dataView = dataView;
    this.drawerLayout = drawerLayout;
    this.folderIcon = folderIcon;
    this.layoutAdNative = layoutAdNative;
    this.layoutContent = layoutContent;
    this.layoutSelectedAlbumDropDown = layoutSelectedAlbumDropDown;
    this.layoutShimmer = layoutShimmer;
    this.permission = permission;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
    this.viewDoneBottom = viewDoneBottom;
    this.viewDoneTop = viewDoneTop;
    this.viewSelectedAlbum = viewSelectedAlbum;
    this.viewSelectedAlbumDropDown = viewSelectedAlbumDropDown;
  }

  /**
   * The setter is abstract: a concrete subclass decides how the value is stored and which views it
   * refreshes.
   */
  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  @Nullable
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setButtonGravity(@Nullable ButtonGravity buttonGravity);

  @Nullable
  public ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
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

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  /**
   * Supplies the default component from DataBindingUtil and defers to the deprecated overload,
   * which does the actual inflation.
   */
  @NonNull
  public static FragmentImagePickerBgremoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerBgremoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding for it cast to this type.
    return ViewDataBinding.<FragmentImagePickerBgremoverBinding>inflateInternal(inflater, R.layout.fragment_image_picker_bgremover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePickerBgremoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerBgremoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePickerBgremoverBinding>inflateInternal(inflater, R.layout.fragment_image_picker_bgremover, null, false, component);
  }

  public static FragmentImagePickerBgremoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePickerBgremoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for this layout. The cast
    // assumes the view was inflated from it.
    return (FragmentImagePickerBgremoverBinding)bind(component, view, R.layout.fragment_image_picker_bgremover);
  }
}
