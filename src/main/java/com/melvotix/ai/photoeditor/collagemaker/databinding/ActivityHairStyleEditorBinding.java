/*
 * Declares typed references to the views of the hair-style editor layout, along with static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_hair_style_editor, while bind attaches to a tree that is already inflated.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * ActivityHairStyleEditorBindingImpl maps the views and hands them to the protected constructor.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.cropper.CropImageView;
import com.xiaopo.flying.sticker.StickerView;

@SuppressWarnings("unchecked")
public abstract class ActivityHairStyleEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Unlike the other fields, this is a nested binding for the included toolbar layout, not a View;
   * the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarEditorBinding customToolbar;

  @NonNull
  public final RecyclerView editorFeaturesRecycler;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerViewEraser;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ImageView userImage;

  /**
   * Only assigns references. The parameter order is the order in which the subclass must pass its
   * cast slots, and _localFieldCount tells the base class how many observed fields to track (1 in
   * the subclass, for customToolbar).
   */
  protected ActivityHairStyleEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerAdView, ConstraintLayout clBottom,
      CropImageView cropImageView, ToolbarEditorBinding customToolbar,
      RecyclerView editorFeaturesRecycler, FrameLayout fragmentContainer,
      FragmentContainerView fragmentContainerViewEraser, RelativeLayout mainLayout,
      ConstraintLayout parentLayout, StickerView stickerView, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.clBottom = clBottom;
    this.cropImageView = cropImageView;
    this.customToolbar = customToolbar;
    this.editorFeaturesRecycler = editorFeaturesRecycler;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerViewEraser = fragmentContainerViewEraser;
    this.mainLayout = mainLayout;
    this.parentLayout = parentLayout;
    this.stickerView = stickerView;
    this.userImage = userImage;
  }

  @NonNull
  public static ActivityHairStyleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parent-less overload, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHairStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies the root's layout params when attachToParent is false; when it is
    // true, the inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHairStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so the binding returned always belongs to
    // activity_hair_style_editor; component is passed through untyped as Object.
    return ViewDataBinding.<ActivityHairStyleEditorBinding>inflateInternal(inflater, R.layout.activity_hair_style_editor, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHairStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHairStyleEditorBinding>inflateInternal(inflater, R.layout.activity_hair_style_editor, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_hair_style_editor tree.
   */
  public static ActivityHairStyleEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHairStyleEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (ActivityHairStyleEditorBinding)bind(component, view, R.layout.activity_hair_style_editor);
  }
}
