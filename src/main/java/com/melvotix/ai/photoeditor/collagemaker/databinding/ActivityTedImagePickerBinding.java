/*
 * Declares the typed view references and variable holders for the image picker screen's
 * data-binding layout, plus static factories that inflate or bind that layout. A subclass supplies
 * the abstract setters, while the protected @Bindable fields hold the current variable values that
 * the getters here return. The factories all route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ted_image_picker, using the default binding
 * component when none is given. Views are passed in once through the constructor and, being final,
 * stay fixed for the binding's life.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class ActivityTedImagePickerBinding extends ViewDataBinding {
  public final ConstraintLayout clAd;

  public final DrawerLayout drawerLayout;

  public final FrameLayout layoutAdNative;

  /**
   * This and some later fields are bindings for included layouts rather than plain views, so the
   * views inside are reached through them.
   */
  @NonNull
  public final LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumDropDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * The same LayoutDoneButtonBinding type is used twice, once for viewDoneBottom and once for
   * viewDoneTop.
   */
  @NonNull
  public final LayoutDoneButtonBinding viewDoneBottom;

  @NonNull
  public final LayoutDoneButtonBinding viewDoneTop;

  @NonNull
  public final LinearLayout viewSelectedAlbum;

  @NonNull
  public final FrameLayout viewSelectedAlbumDropDown;

  /**
   * The boxed Integer fields can hold null, while the boolean fields stay false until set.
   */
  @Bindable
  protected Integer mButtonBackground;

  @Bindable
  protected boolean mButtonDrawableOnly;

  @Bindable
  protected ButtonGravity mButtonGravity;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected String mImageCountFormat;

  @Bindable
  protected boolean mIsAlbumOpened;

  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected boolean mShowButton;

  /**
   * Only assigns the view references. _localFieldCount is forwarded to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  protected ActivityTedImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd, DrawerLayout drawerLayout, FrameLayout layoutAdNative,
      LayoutTedImagePickerContentBinding layoutContent, LayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown,
      LayoutLoadingAdsNativeBinding layoutShimmer, RecyclerView rvAlbum, RecyclerView rvAlbumDropDown, Toolbar toolbar,
      ConstraintLayout viewBottom, LayoutDoneButtonBinding viewDoneBottom, LayoutDoneButtonBinding viewDoneTop,
      LinearLayout viewSelectedAlbum, FrameLayout viewSelectedAlbumDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.drawerLayout = drawerLayout;
    this.layoutAdNative = layoutAdNative;
    this.layoutContent = layoutContent;
    this.layoutSelectedAlbumDropDown = layoutSelectedAlbumDropDown;
    this.layoutShimmer = layoutShimmer;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
    this.viewDoneBottom = viewDoneBottom;
    this.viewDoneTop = viewDoneTop;
    this.viewSelectedAlbum = viewSelectedAlbum;
    this.viewSelectedAlbumDropDown = viewSelectedAlbumDropDown;
  }

  /**
   * Setters are abstract, so the subclass decides how storing a value leads to a rebind. Getters
   * below only read the fields.
   */
  public abstract void setButtonBackground(Integer buttonBackground);

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public abstract void setButtonGravity(ButtonGravity buttonGravity);

  public abstract void setButtonText(String buttonText);

  public abstract void setButtonTextColor(Integer buttonTextColor);

  /**
   * Returns the stored field directly and does no binding work.
   */
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public boolean getShowButton() {
    return mShowButton;
  }

  public String getButtonText() {
    return mButtonText;
  }

  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public abstract void setImageCountFormat(String imageCountFormat);

  public abstract void setSelectedAlbum(Album selectedAlbum);

  public abstract void setShowButton(boolean showButton);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  /**
   * Uses the default component and no parent, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument form but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to the view hierarchy
    // itself.
    return ViewDataBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, R.layout.activity_ted_image_picker, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, R.layout.activity_ted_image_picker, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTedImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTedImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view came from
    // activity_ted_image_picker.
    return (ActivityTedImagePickerBinding)bind(component, view, R.layout.activity_ted_image_picker);
  }
}
