/*
 * Gives typed, non-null access to the nine views of activity_splash that carry an id, including a
 * Material LinearProgressIndicator and a CardView. A subclass finds the views and hands them to
 * the protected constructor, which keeps them in final fields. Instances come from inflate, which
 * builds a new tree from the layout, or from bind, which wraps an existing one. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
 * Data-binding base for activity_splash. It exposes the views of the layout that carry an id.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adDetails;

  @NonNull
  public final android.widget.FrameLayout bannerAdView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clbottom;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator loadingBar;

  @NonNull
  public final android.widget.TextView loadingText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout splashLayoutPadding;

  @NonNull
  public final android.widget.TextView splashTitle;

  @NonNull
  public final androidx.cardview.widget.CardView splashTvTitle;

  /**
   * The parameters follow the field order. _localFieldCount is the number of observable fields the
   * base tracks.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView adDetails, android.widget.FrameLayout bannerAdView, androidx.constraintlayout.widget.ConstraintLayout clbottom, android.widget.ImageView ivLogo, com.google.android.material.progressindicator.LinearProgressIndicator loadingBar, android.widget.TextView loadingText, androidx.constraintlayout.widget.ConstraintLayout splashLayoutPadding, android.widget.TextView splashTitle, androidx.cardview.widget.CardView splashTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDetails = adDetails;
    this.bannerAdView = bannerAdView;
    this.clbottom = clbottom;
    this.ivLogo = ivLogo;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.splashLayoutPadding = splashLayoutPadding;
    this.splashTitle = splashTitle;
    this.splashTvTitle = splashTvTitle;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the splash root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps a tree that already exists. The view should be the root of an activity_splash tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The component overload is marked deprecated, and the returned binding is cast to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
