/*
 * Holds typed references to the views of the fragment_bg_remover_home_new layout and offers static
 * entry points that create a binding, either by inflating the layout or by wrapping a view that
 * was already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and hands off to the overload that takes one. That overload
 * calls into ViewDataBinding with R.layout.fragment_bg_remover_home_new. The constructor is
 * protected and only fills the final fields, so instances come from those static methods through a
 * concrete subclass that locates the views.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class FragmentBgRemoverHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnFab;

  @NonNull
  public final ConstraintLayout clAiGenerationCards;

  @NonNull
  public final ImageView clCollage;

  @NonNull
  public final ImageView clEdit;

  @NonNull
  public final ConstraintLayout clFab;

  @NonNull
  public final ImageView clRemoveBg;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final MaterialCardView cvImageToImage;

  @NonNull
  public final MaterialCardView cvImageToVideo;

  @NonNull
  public final AppCompatImageView ivImageToImageIcon;

  @NonNull
  public final AppCompatImageView ivImageToVideoIcon;

  @NonNull
  public final TextView loadingAnim;

  @NonNull
  public final TextView noInternetAnim;

  @NonNull
  public final RecyclerView rvMainCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvImageToImageTitle;

  @NonNull
  public final AppCompatTextView tvImageToVideoTitle;

  /**
   * Receives views the subclass has already located and stores each in the field of the same name;
   * the first three arguments go unchanged to ViewDataBinding, where _localFieldCount is the
   * number of local observable fields the binding tracks.
   */
  protected FragmentBgRemoverHomeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView anim, AppBarLayout appBarLayout, ImageView btnFab,
      ConstraintLayout clAiGenerationCards, ImageView clCollage, ImageView clEdit,
      ConstraintLayout clFab, ImageView clRemoveBg, CollapsingToolbarLayout collapsing,
      MaterialCardView cvImageToImage, MaterialCardView cvImageToVideo,
      AppCompatImageView ivImageToImageIcon, AppCompatImageView ivImageToVideoIcon,
      TextView loadingAnim, TextView noInternetAnim, RecyclerView rvMainCategory,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView tvImageToImageTitle,
      AppCompatTextView tvImageToVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.appBarLayout = appBarLayout;
    this.btnFab = btnFab;
    this.clAiGenerationCards = clAiGenerationCards;
    this.clCollage = clCollage;
    this.clEdit = clEdit;
    this.clFab = clFab;
    this.clRemoveBg = clRemoveBg;
    this.collapsing = collapsing;
    this.cvImageToImage = cvImageToImage;
    this.cvImageToVideo = cvImageToVideo;
    this.ivImageToImageIcon = ivImageToImageIcon;
    this.ivImageToVideoIcon = ivImageToVideoIcon;
    this.loadingAnim = loadingAnim;
    this.noInternetAnim = noInternetAnim;
    this.rvMainCategory = rvMainCategory;
    this.shimmerLayout = shimmerLayout;
    this.tvImageToImageTitle = tvImageToImageTitle;
    this.tvImageToVideoTitle = tvImageToVideoTitle;
  }

  @NonNull
  public static FragmentBgRemoverHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent get the
    // same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgRemoverHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root; with attachToRoot false the new tree is
    // not added to root, and root only provides layout parameters.
    return ViewDataBinding.<FragmentBgRemoverHomeNewBinding>inflateInternal(inflater, R.layout.fragment_bg_remover_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgRemoverHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree comes back detached, with no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgRemoverHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBgRemoverHomeNewBinding>inflateInternal(inflater, R.layout.fragment_bg_remover_home_new, null, false, component);
  }

  public static FragmentBgRemoverHomeNewBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout's content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgRemoverHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned here is cast to this type, so view must be the root of the
    // layout named here.
    return (FragmentBgRemoverHomeNewBinding)bind(component, view, R.layout.fragment_bg_remover_home_new);
  }
}
