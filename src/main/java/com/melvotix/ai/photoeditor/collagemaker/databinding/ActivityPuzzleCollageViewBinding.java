/*
 * Exposes typed, final references to the views of the activity_puzzle_collage_view layout through
 * the Data Binding library, so callers reach the puzzle view, the sticker overlay, the template,
 * background and border panels and their buttons without looking them up by id. Callers get an
 * instance from one of the static inflate or bind methods. Each overload supplies the default
 * binding component when none is given and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. That call returns an instance of a concrete
 * subclass, which hands every located view to the protected constructor. The class declares no
 * binding variables, so it only carries view references.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.SquarePuzzleView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Abstract because a concrete subclass does the binding work; every field here is assigned once in
 * the constructor and never changes afterwards.
 */
public abstract class ActivityPuzzleCollageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final RelativeLayout bgsLayout;

  @NonNull
  public final ConstraintLayout borderLayout;

  @NonNull
  public final ImageView btnCrossBg;

  @NonNull
  public final ImageView btnCrossBorder;

  @NonNull
  public final ImageView btnCrossTemplate;

  @NonNull
  public final ImageView btnTickBg;

  @NonNull
  public final ImageView btnTickSeekbar;

  @NonNull
  public final ImageView btnTickTemplate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView collageFeaturesRecycler;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SeekBar cornerBar;

  /**
   * The binding of an included layout rather than a plain view; reach the toolbar's own views
   * through it.
   */
  @NonNull
  public final ToolbarEditorBinding customToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final StickerView overlayImg;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final SquarePuzzleView puzzleView;

  /**
   * The only nullable field: it is null when its view is absent from the inflated hierarchy, so
   * check it before use.
   */
  @Nullable
  public final DynamicSpinItemsLayoutBinding rotateLayout;

  @NonNull
  public final RecyclerView rvBGs;

  @NonNull
  public final RelativeLayout templateLayout;

  @NonNull
  public final RecyclerView templateView;

  @NonNull
  public final TextView tvBorderValue;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * notifications; the remaining arguments are stored one for one into the fields of the same
   * name.
   */
  protected ActivityPuzzleCollageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdView, RelativeLayout bgsLayout, ConstraintLayout borderLayout,
      ImageView btnCrossBg, ImageView btnCrossBorder, ImageView btnCrossTemplate,
      ImageView btnTickBg, ImageView btnTickSeekbar, ImageView btnTickTemplate,
      ConstraintLayout clBottom, RecyclerView collageFeaturesRecycler,
      RelativeLayout containerLayout, SeekBar cornerBar, ToolbarEditorBinding customToolbar,
      FrameLayout fragmentContainer, StickerView overlayImg, ConstraintLayout parentLayout,
      SquarePuzzleView puzzleView, DynamicSpinItemsLayoutBinding rotateLayout, RecyclerView rvBGs,
      RelativeLayout templateLayout, RecyclerView templateView, TextView tvBorderValue,
      TextView tvSize, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.bgsLayout = bgsLayout;
    this.borderLayout = borderLayout;
    this.btnCrossBg = btnCrossBg;
    this.btnCrossBorder = btnCrossBorder;
    this.btnCrossTemplate = btnCrossTemplate;
    this.btnTickBg = btnTickBg;
    this.btnTickSeekbar = btnTickSeekbar;
    this.btnTickTemplate = btnTickTemplate;
    this.clBottom = clBottom;
    this.collageFeaturesRecycler = collageFeaturesRecycler;
    this.containerLayout = containerLayout;
    this.cornerBar = cornerBar;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.overlayImg = overlayImg;
    this.parentLayout = parentLayout;
    this.puzzleView = puzzleView;
    this.rotateLayout = rotateLayout;
    this.rvBGs = rvBGs;
    this.templateLayout = templateLayout;
    this.templateView = templateView;
    this.tvBorderValue = tvBorderValue;
    this.tvSize = tvSize;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ActivityPuzzleCollageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component held by
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuzzleCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; either way the returned binding
    // wraps the new hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it; the generic argument fixes the return type so no cast is needed.
    return ViewDataBinding.<ActivityPuzzleCollageViewBinding>inflateInternal(inflater, R.layout.activity_puzzle_collage_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleCollageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityPuzzleCollageViewBinding>inflateInternal(inflater, R.layout.activity_puzzle_collage_view, null, false, component);
  }

  public static ActivityPuzzleCollageViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from activity_puzzle_collage_view because
    // the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleCollageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityPuzzleCollageViewBinding)bind(component, view, R.layout.activity_puzzle_collage_view);
  }
}
