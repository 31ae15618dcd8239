/*
 * Connects the album-picker layout to its child views and to the state that drives them, such as
 * the selected album, the action button's look and whether the album list is open. Every static
 * inflate and bind method resolves the same layout resource through ViewDataBinding, and the
 * variants without a component pass the default binding component. The constructor only stores
 * view references. State flows through the abstract setters, which subclasses implement, into the
 * bindable fields that the getters read back.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.type.ButtonGravity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Album;

public abstract class FragmentImagePickerEditorAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton allow;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final RecyclerView rvAlbumDropDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Bindable state fields start at Java defaults, null or false, until a setter runs, so each
   * getter returns null or false before that.
   */
  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected ButtonGravity mButtonGravity;

  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected String mButtonText;

  /**
   * Boxed Integer rather than int, so null is a legal value here, unlike the primitive boolean
   * fields.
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
   * The view arguments are stored unchanged in the final fields. _localFieldCount is passed
   * straight to ViewDataBinding and not used here.
   */
  protected FragmentImagePickerEditorAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton allow, LinearLayout dataView, ImageView folderIcon,
      ConstraintLayout permission, RecyclerView rvAlbumDropDown, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.dataView = dataView;
    this.folderIcon = folderIcon;
    this.permission = permission;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so whether setting a value also notifies observers or refreshes views depends
   * entirely on the implementing subclass.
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

  public abstract void setIsAlbumOpened(boolean IsAlbumOpened);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  @NonNull
  public static FragmentImagePickerEditorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated hierarchy is
    // added to root instead of only taking root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerEditorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_image_picker_editor_album, whatever the caller passes, so
    // this binding type only fits that layout.
    return ViewDataBinding.<FragmentImagePickerEditorAlbumBinding>inflateInternal(inflater, R.layout.fragment_image_picker_editor_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePickerEditorAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerEditorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent-derived
    // layout params.
    return ViewDataBinding.<FragmentImagePickerEditorAlbumBinding>inflateInternal(inflater, R.layout.fragment_image_picker_editor_album, null, false, component);
  }

  @NonNull
  public static FragmentImagePickerEditorAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerEditorAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, hence the cast. The view should come from the
    // same layout resource named here.
    return (FragmentImagePickerEditorAlbumBinding)bind(component, view, R.layout.fragment_image_picker_editor_album);
  }
}
