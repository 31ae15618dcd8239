/*
 * Declares the typed view fields of the background-remover home layout and the static entry points
 * for inflating or binding it through the data-binding framework. A subclass does the actual
 * construction and fills every field from the mapped view slots. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, bind passes it to ViewDataBinding's bind, and each overload
 * without a component supplies DataBindingUtil.getDefaultComponent(). Unlike the plain view
 * bindings, this binding holds a nested binding for an included button layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvotix.ai.photoeditor.collagemaker.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentBgRemoverHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnFab;

  @NonNull
  public final LinearLayout cardview;

  /**
   * Holds a binding of the included button layout rather than a view; its pending bindings run as
   * part of this binding's own.
   */
  @NonNull
  public final LayoutBgRemoverButtonsBinding clButtons;

  @NonNull
  public final ConstraintLayout clFab;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView dressGif;

  @NonNull
  public final TextView loadingAnim;

  @NonNull
  public final TextView noInternetAnim;

  @NonNull
  public final RecyclerView rvMainCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final DiscreteScrollView slider;

  @NonNull
  public final TextView tvDressChanger;

  /**
   * Fields are final and set only here; _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected FragmentBgRemoverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, AppBarLayout appBarLayout, ImageView btnFab, LinearLayout cardview,
      LayoutBgRemoverButtonsBinding clButtons, ConstraintLayout clFab,
      CollapsingToolbarLayout collapsing, ImageView dressGif, TextView loadingAnim,
      TextView noInternetAnim, RecyclerView rvMainCategory, ShimmerFrameLayout shimmerLayout,
      DiscreteScrollView slider, TextView tvDressChanger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.appBarLayout = appBarLayout;
    this.btnFab = btnFab;
    this.cardview = cardview;
    this.clButtons = clButtons;
    this.clFab = clFab;
    this.collapsing = collapsing;
    this.dressGif = dressGif;
    this.loadingAnim = loadingAnim;
    this.noInternetAnim = noInternetAnim;
    this.rvMainCategory = rvMainCategory;
    this.shimmerLayout = shimmerLayout;
    this.slider = slider;
    this.tvDressChanger = tvDressChanger;
  }

  @NonNull
  public static FragmentBgRemoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBgRemoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class for this layout id, so the layout must be a
    // data-binding layout.
    return ViewDataBinding.<FragmentBgRemoverHomeBinding>inflateInternal(inflater, R.layout.fragment_bg_remover_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBgRemoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBgRemoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root itself.
    return ViewDataBinding.<FragmentBgRemoverHomeBinding>inflateInternal(inflater, R.layout.fragment_bg_remover_home, null, false, component);
  }

  public static FragmentBgRemoverHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBgRemoverHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id; the cast assumes the view was
    // inflated from this layout.
    return (FragmentBgRemoverHomeBinding)bind(component, view, R.layout.fragment_bg_remover_home);
  }
}
