/*
 * Gives typed, non-null access to the 21 views of activity_home that carry an id. These include a
 * Material BottomNavigationView, a FragmentContainerView and a ShimmerFrameLayout. A subclass
 * finds the views and passes them to the protected constructor, which keeps each one in a final
 * field. Callers get an instance from inflate, which builds a new view tree from the layout, or
 * from bind, which wraps a tree that is already inflated. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for activity_home. It exposes the views of the layout that carry an id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionbarLayout;

  @NonNull
  public final android.widget.FrameLayout bannerAdView;

  /**
   * Because this field has the Material BottomNavigationView type, the binding depends on the
   * Material components library.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView;

  @NonNull
  public final android.widget.ImageView btnPremium;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNative;

  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.TextView featureText;

  @NonNull
  public final android.widget.FrameLayout loadingAd;

  @NonNull
  public final android.widget.ImageView menuIcon;

  @NonNull
  public final android.widget.FrameLayout nativeAdView;

  /**
   * A FragmentContainerView, so fragments placed on this screen are hosted inside this view.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHost;

  @NonNull
  public final android.widget.TextView play;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView setting;

  /**
   * The ShimmerFrameLayout type comes from the Shimmer library, as the fully qualified name shows.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout thankYouScreen;

  @NonNull
  public final android.widget.ImageView thankyouEmoji;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout videoGenLayout;

  /**
   * The views must come in parameter order. Each is stored once, and the fields stay fixed for the
   * life of the binding. _localFieldCount is the number of observable fields the base tracks.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout actionbarLayout, android.widget.FrameLayout bannerAdView, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView, android.widget.ImageView btnPremium, androidx.constraintlayout.widget.ConstraintLayout clBanner, androidx.constraintlayout.widget.ConstraintLayout clNative, android.widget.TextView details, android.widget.TextView featureText, android.widget.FrameLayout loadingAd, android.widget.ImageView menuIcon, android.widget.FrameLayout nativeAdView, androidx.fragment.app.FragmentContainerView navHost, android.widget.TextView play, android.widget.ProgressBar progress, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView setting, com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative, androidx.constraintlayout.widget.ConstraintLayout thankYouScreen, android.widget.ImageView thankyouEmoji, com.google.android.material.imageview.ShapeableImageView thumb, androidx.constraintlayout.widget.ConstraintLayout videoGenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLayout = actionbarLayout;
    this.bannerAdView = bannerAdView;
    this.bottomNavView = bottomNavView;
    this.btnPremium = btnPremium;
    this.clBanner = clBanner;
    this.clNative = clNative;
    this.details = details;
    this.featureText = featureText;
    this.loadingAd = loadingAd;
    this.menuIcon = menuIcon;
    this.nativeAdView = nativeAdView;
    this.navHost = navHost;
    this.play = play;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.setting = setting;
    this.shimmerContainerNative = shimmerContainerNative;
    this.thankYouScreen = thankYouScreen;
    this.thankyouEmoji = thankyouEmoji;
    this.thumb = thumb;
    this.videoGenLayout = videoGenLayout;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which
    // stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home, attaches it to root only when attachToRoot
    // is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent with attachToRoot false, so the returned root is detached
    // and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one. The view should be the root of an
    // activity_home tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The component variant is marked deprecated. The cast assumes that the binding found for the
    // view is of this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
