/*
 * Gives typed, non-null references to the views of activity_collage_editor. Besides the toolbar,
 * banner frame, containers and feature RecyclerView, the fields come in three sets named for
 * backgrounds, ratios and templates, and each set has a RelativeLayout, a RecyclerView and a cross
 * and a tick ImageView. Two included layouts, a border layout and the toolbar, are held as binding
 * objects rather than views. Instances come only from the static inflate and bind factories, which
 * pass R.layout.activity_collage_editor to ViewDataBinding; every field is final and is assigned
 * once in the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityCollageEditorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final RelativeLayout bgsLayout;

  /**
   * A child binding of type CollagesBorderLayoutBinding, not a view; its own views are reached
   * through its fields.
   */
  @NonNull
  public final CollagesBorderLayoutBinding borderLayout;

  @NonNull
  public final ImageView btnCrossBg;

  @NonNull
  public final ImageView btnCrossRatio;

  @NonNull
  public final ImageView btnCrossTemplate;

  @NonNull
  public final ImageView btnTickBg;

  @NonNull
  public final ImageView btnTickRatio;

  @NonNull
  public final ImageView btnTickTemplate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView collageFeaturesRecycler;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * The same ToolbarEditorBinding type that the classic editing binding uses for its toolbar.
   */
  @NonNull
  public final ToolbarEditorBinding customToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed as StickerView, so callers work with it through StickerView's API and not an image
   * view's.
   */
  @NonNull
  public final StickerView overlayImg;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RelativeLayout ratioLayout;

  @NonNull
  public final RecyclerView rvBGs;

  @NonNull
  public final RecyclerView rvRatios;

  @NonNull
  public final RelativeLayout templateLayout;

  @NonNull
  public final RecyclerView templateView;

  /**
   * Both are plain View fields with no subtype, so only View methods are available on them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  protected ActivityCollageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdView, RelativeLayout bgsLayout, CollagesBorderLayoutBinding borderLayout,
      ImageView btnCrossBg, ImageView btnCrossRatio, ImageView btnCrossTemplate, ImageView btnTickBg,
      ImageView btnTickRatio, ImageView btnTickTemplate, ConstraintLayout clBottom,
      RecyclerView collageFeaturesRecycler, RelativeLayout containerLayout,
      ToolbarEditorBinding customToolbar, FrameLayout fragmentContainer, StickerView overlayImg,
      ConstraintLayout parentLayout, RelativeLayout ratioLayout, RecyclerView rvBGs,
      RecyclerView rvRatios, RelativeLayout templateLayout, RecyclerView templateView, View viewLine,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.bgsLayout = bgsLayout;
    this.borderLayout = borderLayout;
    this.btnCrossBg = btnCrossBg;
    this.btnCrossRatio = btnCrossRatio;
    this.btnCrossTemplate = btnCrossTemplate;
    this.btnTickBg = btnTickBg;
    this.btnTickRatio = btnTickRatio;
    this.btnTickTemplate = btnTickTemplate;
    this.clBottom = clBottom;
    this.collageFeaturesRecycler = collageFeaturesRecycler;
    this.containerLayout = containerLayout;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.overlayImg = overlayImg;
    this.parentLayout = parentLayout;
    this.ratioLayout = ratioLayout;
    this.rvBGs = rvBGs;
    this.rvRatios = rvRatios;
    this.templateLayout = templateLayout;
    this.templateView = templateView;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Inflates under the given parent so the root's layout params come from it; attachToRoot decides
   * whether the tree is also added to it.
   */
  @NonNull
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends here or in bind with R.layout.activity_collage_editor; component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollageEditorBinding>inflateInternal(inflater, R.layout.activity_collage_editor, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is returned unattached; the caller must set it as content or add it
   * to a container.
   */
  @NonNull
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollageEditorBinding>inflateInternal(inflater, R.layout.activity_collage_editor, null, false, component);
  }

  /**
   * For an already-inflated view, which must be the root of an activity_collage_editor layout.
   */
  public static ActivityCollageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollageEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is built.
    return (ActivityCollageEditorBinding)bind(component, view, R.layout.activity_collage_editor);
  }
}
