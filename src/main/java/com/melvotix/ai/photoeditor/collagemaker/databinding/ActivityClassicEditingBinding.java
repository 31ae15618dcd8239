/*
 * Gives typed, non-null references to the views of activity_classic_editing: six CustomImageView
 * fields, a StickerView, the feature RecyclerView, its containers and the banner frame, plus one
 * included toolbar binding. Instances come only from the static inflate and bind factories, which
 * pass R.layout.activity_classic_editing to ViewDataBinding. ActivityClassicEditingBindingImpl
 * finds the views and passes them to the protected constructor. Every field is final and is
 * assigned once.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityClassicEditingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final CustomImageView bgImage;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A child binding of type ToolbarEditorBinding, the same toolbar type the collage editor binding
   * uses. The subclass tracks it as local field 0.
   */
  @NonNull
  public final ToolbarEditorBinding customToolbar;

  @NonNull
  public final RecyclerView editorFeaturesRecycler;

  @NonNull
  public final CustomImageView fgImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CustomImageView skyImage;

  @NonNull
  public final CustomImageView spiralBg;

  @NonNull
  public final CustomImageView spiralFg;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final CustomImageView userImage;

  /**
   * The subclass passes 1 as _localFieldCount, for the one included toolbar. No argument is
   * checked for null here.
   */
  protected ActivityClassicEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdView, CustomImageView bgImage, ConstraintLayout childLayout,
      ConstraintLayout clBottom, ToolbarEditorBinding customToolbar,
      RecyclerView editorFeaturesRecycler, CustomImageView fgImage, FrameLayout fragmentContainer,
      ConstraintLayout mainLayout, ConstraintLayout parentLayout, CustomImageView skyImage,
      CustomImageView spiralBg, CustomImageView spiralFg, StickerView stickerView,
      CustomImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.bgImage = bgImage;
    this.childLayout = childLayout;
    this.clBottom = clBottom;
    this.customToolbar = customToolbar;
    this.editorFeaturesRecycler = editorFeaturesRecycler;
    this.fgImage = fgImage;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
    this.parentLayout = parentLayout;
    this.skyImage = skyImage;
    this.spiralBg = spiralBg;
    this.spiralFg = spiralFg;
    this.stickerView = stickerView;
    this.userImage = userImage;
  }

  /**
   * Inflates under the given parent so the root's layout params come from it; attachToRoot decides
   * whether the tree is also added to it.
   */
  @NonNull
  public static ActivityClassicEditingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends here or in bind with the same layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityClassicEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassicEditingBinding>inflateInternal(inflater, R.layout.activity_classic_editing, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is unattached; the caller must set it as content or add it
   * to a container.
   */
  @NonNull
  public static ActivityClassicEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassicEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassicEditingBinding>inflateInternal(inflater, R.layout.activity_classic_editing, null, false, component);
  }

  /**
   * For an already-inflated view; it must be the root of an activity_classic_editing layout.
   */
  public static ActivityClassicEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassicEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which subclass is built.
    return (ActivityClassicEditingBinding)bind(component, view, R.layout.activity_classic_editing);
  }
}
