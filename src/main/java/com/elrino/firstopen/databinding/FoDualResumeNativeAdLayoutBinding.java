/*
 * Binds the fo_dual_resume_native_ad_layout tree, rooted at a Google Mobile Ads NativeAdView, to
 * typed fields for an app icon, body, call-to-action button, headline, MediaView, a guideline and
 * an included badge. bind looks up each ID in order and throws at the first missing one. For the
 * badge it finds the view by ID and then wraps it with FoAdBadgeBinding.bind, so that field holds
 * a nested binding rather than a view. All fields are non-null once construction succeeds.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class FoDualResumeNativeAdLayoutBinding implements ViewBinding {
  /**
   * The NativeAdView at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AppCompatTextView adHeadline;

  /**
   * MediaView from the Google Mobile Ads native ad package, found under the ad_media ID.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final Guideline guide12;

  /**
   * Nested binding. The badge TextView is reached through tvBadge.tvBadge or tvBadge.getRoot(),
   * which are the same object.
   */
  @NonNull
  public final FoAdBadgeBinding tvBadge;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private FoDualResumeNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull Guideline guide12, @NonNull FoAdBadgeBinding tvBadge) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.guide12 = guide12;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so root layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static FoDualResumeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoDualResumeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.fo_dual_resume_native_ad_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NativeAdView inflated from this layout, or the cast in the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static FoDualResumeNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the ID of the first view not found.
    // Example: if ad_app_icon and ad_body resolve but ad_call_to_action does not, the message
    // names ad_call_to_action.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.guide_12;
      Guideline guide12 = ViewBindings.findChildViewById(rootView, id);
      if (guide12 == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      // Kept as a plain View here because its type is checked only by FoAdBadgeBinding.bind.
      View tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }
      // A badge view that exists but is not a TextView throws ClassCastException here, rather than
      // being reported as missing.
      FoAdBadgeBinding binding_tvBadge = FoAdBadgeBinding.bind(tvBadge);

      return new FoDualResumeNativeAdLayoutBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, guide12, binding_tvBadge);
    }
    // Reached only after a break. getResourceName turns the int ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
