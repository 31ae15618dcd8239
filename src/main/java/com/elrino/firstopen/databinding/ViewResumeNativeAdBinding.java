/*
 * Gives typed access to the eight views of the view_resume_native_ad layout under a
 * ConstraintLayout root. The inflate overloads create the tree, may attach it to a given parent,
 * then hand it to bind. bind searches for each child by id in field order and either returns a
 * binding that holds all eight or throws a NullPointerException naming the first id it could not
 * find. Because the fields are final, a binding stays tied to the tree it was built from.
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

public final class ViewResumeNativeAdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContinue;

  @NonNull
  public final FrameLayout frResumeNativeAds;

  /**
   * Filled from the view with id guide_12.
   */
  @NonNull
  public final Guideline guide12;

  @NonNull
  public final ShapeableImageView iconApp;

  @NonNull
  public final AppCompatImageView ivNextAd;

  @NonNull
  public final FrameLayout loadingResume;

  @NonNull
  public final AppCompatTextView tvNameApp;

  @NonNull
  public final AppCompatTextView tvSkipNativeResume;

  private ViewResumeNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContinue, @NonNull FrameLayout frResumeNativeAds,
      @NonNull Guideline guide12, @NonNull ShapeableImageView iconApp,
      @NonNull AppCompatImageView ivNextAd, @NonNull FrameLayout loadingResume,
      @NonNull AppCompatTextView tvNameApp, @NonNull AppCompatTextView tvSkipNativeResume) {
    this.rootView = rootView;
    this.contentContinue = contentContinue;
    this.frResumeNativeAds = frResumeNativeAds;
    this.guide12 = guide12;
    this.iconApp = iconApp;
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

  @NonNull
  public static ViewResumeNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater makes layout params for it, and attaching waits for the
    // check below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_resume_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The search stops at the first id that is not found. For example, if both iconApp and
    // tvNameApp are missing, id ends as R.id.iconApp and only that view is named.
    missingId: {
      id = R.id.contentContinue;
      LinearLayout contentContinue = ViewBindings.findChildViewById(rootView, id);
      if (contentContinue == null) {
        break missingId;
      }

      id = R.id.frResumeNativeAds;
      FrameLayout frResumeNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frResumeNativeAds == null) {
        break missingId;
      }

      // The resource id is guide_12 while the field is guide12. A rename on either side must keep
      // this lookup in line with the layout.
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

      // Reached only after all eight lookups succeed, so every argument is non-null.
      return new ViewResumeNativeAdBinding((ConstraintLayout) rootView, contentContinue,
          frResumeNativeAds, guide12, iconApp, ivNextAd, loadingResume, tvNameApp,
          tvSkipNativeResume);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
