/*
 * Holds typed references to the views of fragment_bg_remover_home_new_two and offers static
 * factories that either inflate that layout or attach a binding to an existing view. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.fragment_bg_remover_home_new_two.
 * The protected constructor only stores the views it is given, so a subclass must locate them and
 * pass them in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class FragmentBgRemoverHomeNewTwoBinding extends ViewDataBinding {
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

  /**
   * cvImageToImage and cvImageToVideo are typed as ConstraintLayout, so only ConstraintLayout and
   * View methods are available on them without a cast.
   */
  @NonNull
  public final ConstraintLayout cvImageToImage;

  @NonNull
  public final ConstraintLayout cvImageToVideo;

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

  /**
   * Forwards component, root and local field count to ViewDataBinding, then copies each view
   * argument into the field of the same name.
   */
  protected FragmentBgRemoverHomeNewTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView anim, AppBarLayout appBarLayout, ImageView btnFab,
      ConstraintLayout clAiGenerationCards, ImageView clCollage, ImageView clEdit,
      ConstraintLayout clFab, ImageView clRemoveBg, CollapsingToolbarLayout collapsing,
      ConstraintLayout cvImageToImage, ConstraintLayout cvImageToVideo,
      AppCompatImageView ivImageToImageIcon, AppCompatImageView ivImageToVideoIcon,
      TextView loadingAnim, TextView noInternetAnim, RecyclerView rvMainCategory,
      ShimmerFrameLayout shimmerLayout) {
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
  }

  @NonNull
  public static FragmentBgRemoverHomeNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component, making this the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgRemoverHomeNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<FragmentBgRemoverHomeNewTwoBinding>inflateInternal(inflater, R.layout.fragment_bg_remover_home_new_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgRemoverHomeNewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is a detached tree with no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBgRemoverHomeNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBgRemoverHomeNewTwoBinding>inflateInternal(inflater, R.layout.fragment_bg_remover_home_new_two, null, false, component);
  }

  public static FragmentBgRemoverHomeNewTwoBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgRemoverHomeNewTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root inflated from
    // fragment_bg_remover_home_new_two.
    return (FragmentBgRemoverHomeNewTwoBinding)bind(component, view, R.layout.fragment_bg_remover_home_new_two);
  }
}
