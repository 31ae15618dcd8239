/*
 * Binds the views of the activity_dual_resume_native layout to typed final fields, so callers
 * reach each view without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up eleven child views by ID in a fixed order, and at the first one
 * it cannot find it throws an exception that names that ID. A binding is created only when every
 * lookup succeeded, so each public field is non-null from construction on. getRoot returns the top
 * ConstraintLayout, which is the view callers place on screen.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.firstopen.R;
import com.elrino.firstopen.view.StoryProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityDualResumeNativeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout contentContinue;

  @NonNull
  public final Guideline guide12;

  @NonNull
  public final ShapeableImageView iconApp;

  @NonNull
  public final FrameLayout iconInterstitialNativeClose;

  @NonNull
  public final AppCompatImageView ivNextAd;

  @NonNull
  public final LottieAnimationView loadingNext;

  @NonNull
  public final FrameLayout loadingResume;

  /**
   * Declared with the project's own StoryProgressBar type, so the view found under this ID must be
   * of that class.
   */
  @NonNull
  public final StoryProgressBar storyProgressBar;

  @NonNull
  public final AppCompatTextView tvNameApp;

  @NonNull
  public final AppCompatTextView tvSkipNativeResume;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityDualResumeNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout contentContinue,
      @NonNull Guideline guide12, @NonNull ShapeableImageView iconApp,
      @NonNull FrameLayout iconInterstitialNativeClose, @NonNull AppCompatImageView ivNextAd,
      @NonNull LottieAnimationView loadingNext, @NonNull FrameLayout loadingResume,
      @NonNull StoryProgressBar storyProgressBar, @NonNull AppCompatTextView tvNameApp,
      @NonNull AppCompatTextView tvSkipNativeResume) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentContinue = contentContinue;
    this.guide12 = guide12;
    this.iconApp = iconApp;
    this.iconInterstitialNativeClose = iconInterstitialNativeClose;
    this.ivNextAd = ivNextAd;
    this.loadingNext = loadingNext;
    this.loadingResume = loadingResume;
    this.storyProgressBar = storyProgressBar;
    this.tvNameApp = tvNameApp;
    this.tvSkipNativeResume = tvSkipNativeResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivityDualResumeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualResumeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: the parent only supplies matching layout params, and
    // any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_dual_resume_native, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout. rootView must be a ConstraintLayout, or the
   * cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityDualResumeNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // the view that was not found. The checks run in field order, so only the first missing view
    // is reported. Example: if adContainer and contentContinue are found but guide_12 is not, id
    // holds R.id.guide_12 when control reaches the throw.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById returns null when no view with this ID lies under rootView, which is the
      // case each check catches.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.contentContinue;
      LinearLayout contentContinue = ViewBindings.findChildViewById(rootView, id);
      if (contentContinue == null) {
        break missingId;
      }

      id = R.id.guide_12;
      Guideline guide12 = ViewBindings.findChildViewById(rootView, id);
      if (guide12 == null) {
        break missingId;
      }

      id = R.id.iconApp;
      ShapeableImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.iconInterstitialNativeClose;
      FrameLayout iconInterstitialNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (iconInterstitialNativeClose == null) {
        break missingId;
      }

      id = R.id.ivNextAd;
      AppCompatImageView ivNextAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNextAd == null) {
        break missingId;
      }

      id = R.id.loadingNext;
      LottieAnimationView loadingNext = ViewBindings.findChildViewById(rootView, id);
      if (loadingNext == null) {
        break missingId;
      }

      id = R.id.loadingResume;
      FrameLayout loadingResume = ViewBindings.findChildViewById(rootView, id);
      if (loadingResume == null) {
        break missingId;
      }

      id = R.id.storyProgressBar;
      StoryProgressBar storyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storyProgressBar == null) {
        break missingId;
      }

      id = R.id.tvNameApp;
      AppCompatTextView tvNameApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNameApp == null) {
        break missingId;
      }

      id = R.id.tvSkipNativeResume;
      AppCompatTextView tvSkipNativeResume = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipNativeResume == null) {
        break missingId;
      }

      // Reached only after all eleven checks passed, so every argument is non-null.
      return new ActivityDualResumeNativeBinding((ConstraintLayout) rootView, adContainer,
          contentContinue, guide12, iconApp, iconInterstitialNativeClose, ivNextAd, loadingNext,
          loadingResume, storyProgressBar, tvNameApp, tvSkipNativeResume);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
