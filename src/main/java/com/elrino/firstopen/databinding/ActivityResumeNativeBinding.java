/*
 * Binds the activity_resume_native layout to nine typed view fields plus a private
 * ConstraintLayout root. An inflate overload builds the tree and passes it to bind. bind looks up
 * each ID in turn and throws at the first absent one, naming it. Because the constructor is
 * private and runs only after all lookups succeed, every public field is non-null. getRoot hands
 * back the top view for display.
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

import com.elrino.firstopen.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityResumeNativeBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot and otherwise not reachable from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContinue;

  /**
   * FrameLayout container found under the frInterstitialNativeAds ID.
   */
  @NonNull
  public final FrameLayout frInterstitialNativeAds;

  @NonNull
  public final Guideline guide12;

  @NonNull
  public final ShapeableImageView iconApp;

  @NonNull
  public final FrameLayout iconInterstitialNativeClose;

  @NonNull
  public final AppCompatImageView ivNextAd;

  @NonNull
  public final FrameLayout loadingResume;

  @NonNull
  public final AppCompatTextView tvNameApp;

  @NonNull
  public final AppCompatTextView tvSkipNativeResume;

  /**
   * Private, so the only way to get an instance is bind, which checks each view first.
   */
  private ActivityResumeNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContinue, @NonNull FrameLayout frInterstitialNativeAds,
      @NonNull Guideline guide12, @NonNull ShapeableImageView iconApp,
      @NonNull FrameLayout iconInterstitialNativeClose, @NonNull AppCompatImageView ivNextAd,
      @NonNull FrameLayout loadingResume, @NonNull AppCompatTextView tvNameApp,
      @NonNull AppCompatTextView tvSkipNativeResume) {
    this.rootView = rootView;
    this.contentContinue = contentContinue;
    this.frInterstitialNativeAds = frInterstitialNativeAds;
    this.guide12 = guide12;
    this.iconApp = iconApp;
    this.iconInterstitialNativeClose = iconInterstitialNativeClose;
    this.ivNextAd = ivNextAd;
    this.loadingResume = loadingResume;
    this.tvNameApp = tvNameApp;
    this.tvSkipNativeResume = tvSkipNativeResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout attributes on the root element are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityResumeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The parent, when given, only shapes the
    // layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_resume_native, parent, false);
    // attachToParent true with a null parent fails at parent.addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout, or the cast in the final
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityResumeNativeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out of this block carries the ID of the
    // first view that was not found. Example: if contentContinue and frInterstitialNativeAds
    // resolve but guide_12 returns null, the message names guide_12.
    missingId: {
      id = R.id.contentContinue;
      // findChildViewById returns null when nothing under rootView has this ID.
      LinearLayout contentContinue = ViewBindings.findChildViewById(rootView, id);
      if (contentContinue == null) {
        break missingId;
      }

      id = R.id.frInterstitialNativeAds;
      FrameLayout frInterstitialNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frInterstitialNativeAds == null) {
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

      id = R.id.loadingResume;
      FrameLayout loadingResume = ViewBindings.findChildViewById(rootView, id);
      if (loadingResume == null) {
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

      // Only reached when all nine lookups returned non-null views.
      return new ActivityResumeNativeBinding((ConstraintLayout) rootView, contentContinue,
          frInterstitialNativeAds, guide12, iconApp, iconInterstitialNativeClose, ivNextAd,
          loadingResume, tvNameApp, tvSkipNativeResume);
    }
    // Runs only after a break. getResourceName maps the int ID back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
