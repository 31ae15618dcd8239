/*
 * Gives callers typed, non-null references to the views of the activity_bg_remover layout, so they
 * read fields instead of looking views up by id. The layout includes two other layouts, a toolbar
 * and a buy-credit panel, and these are held as binding objects rather than views. Instances come
 * only from the static inflate and bind factories, which pass R.layout.activity_bg_remover to
 * ViewDataBinding. ActivityBgRemoverBindingImpl is the subclass that finds the views and passes
 * them to the protected constructor. Every field is final and is assigned once, during
 * construction.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Abstract so that callers depend only on the field set; the library picks and builds the subclass
 * for the layout id.
 */
public abstract class ActivityBgRemoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addUserImage1;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A child binding for the included toolbar layout, not a view; reach its views through its own
   * fields.
   */
  @NonNull
  public final ToolbarEditorBgRemoverBinding customToolbar;

  @NonNull
  public final RecyclerView editorFeaturesRecycler;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerViewEraser;

  @NonNull
  public final FragmentContainerView fragmentContainerViewGallery;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ConstraintLayout layout1;

  /**
   * A child binding for the included buy-credit layout; the subclass tracks its changes as local
   * field 0.
   */
  @NonNull
  public final LayoutBuyCreditBgRemoverBinding layoutBuyCredit;

  @NonNull
  public final LottieAnimationView loadImgAnim;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView masklayout1;

  @NonNull
  public final ImageView masklayout2;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final CustomImageView userImage1;

  protected ActivityBgRemoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addUserImage1, FrameLayout bannerAdView, ConstraintLayout childLayout,
      ConstraintLayout clBottom, ToolbarEditorBgRemoverBinding customToolbar,
      RecyclerView editorFeaturesRecycler, FrameLayout fragmentContainer,
      FragmentContainerView fragmentContainerViewEraser,
      FragmentContainerView fragmentContainerViewGallery, ImageView frameImage,
      ConstraintLayout layout1, LayoutBuyCreditBgRemoverBinding layoutBuyCredit,
      LottieAnimationView loadImgAnim, ConstraintLayout mainLayout, ImageView masklayout1,
      ImageView masklayout2, ConstraintLayout parentLayout, StickerView stickerView,
      CustomImageView userImage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserImage1 = addUserImage1;
    this.bannerAdView = bannerAdView;
    this.childLayout = childLayout;
    this.clBottom = clBottom;
    this.customToolbar = customToolbar;
    this.editorFeaturesRecycler = editorFeaturesRecycler;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerViewEraser = fragmentContainerViewEraser;
    this.fragmentContainerViewGallery = fragmentContainerViewGallery;
    this.frameImage = frameImage;
    this.layout1 = layout1;
    this.layoutBuyCredit = layoutBuyCredit;
    this.loadImgAnim = loadImgAnim;
    this.mainLayout = mainLayout;
    this.masklayout1 = masklayout1;
    this.masklayout2 = masklayout2;
    this.parentLayout = parentLayout;
    this.stickerView = stickerView;
    this.userImage1 = userImage1;
  }

  /**
   * Inflates under the given parent so the root's layout params come from that parent; with
   * attachToRoot true, the new tree is also added to it.
   */
  @NonNull
  public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as every other factory here; a null root together with attachToRoot
   * false gives a tree that is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBgRemoverBinding>inflateInternal(inflater, R.layout.activity_bg_remover, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is not attached; the caller must set it as content or add it
   * to a container.
   */
  @NonNull
  public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBgRemoverBinding>inflateInternal(inflater, R.layout.activity_bg_remover, null, false, component);
  }

  /**
   * For a view that is already inflated; the view must be the root of an activity_bg_remover
   * layout.
   */
  public static ActivityBgRemoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgRemoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which subclass the library builds.
    return (ActivityBgRemoverBinding)bind(component, view, R.layout.activity_bg_remover);
  }
}
