/*
 * Wraps the fo_prepare_native_ad_layout layout, whose root is a Google Mobile Ads NativeAdView,
 * and exposes its body and headline text, call-to-action button, AdChoicesView, MediaView and an
 * included badge layout. bind finds each of these by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The badge is not kept as a raw view:
 * the found view is passed to FoAdBadgeBinding.bind, and that nested binding is stored instead.
 * inflate passes into bind, so both entry points apply the same checks.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class FoPrepareNativeAdLayoutBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so that getRoot hands callers the ad container directly, with no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final AdChoicesView adChoices;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * A nested binding rather than a View, built in bind from the view found under R.id.tvBadge.
   */
  @NonNull
  public final FoAdBadgeBinding tvBadge;

  private FoPrepareNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AdChoicesView adChoices, @NonNull AppCompatTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull FoAdBadgeBinding tvBadge) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoices = adChoices;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoPrepareNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the NativeAdView root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoPrepareNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the NativeAdView root itself; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fo_prepare_native_ad_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoPrepareNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any null lookup skip construction, and id then still holds the
    // failing view's id. For example, a missing ad_choices leaves id at R.id.ad_choices, and
    // ad_headline, ad_media and tvBadge go unchecked.
    missingId: {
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

      id = R.id.ad_choices;
      AdChoicesView adChoices = ViewBindings.findChildViewById(rootView, id);
      if (adChoices == null) {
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

      id = R.id.tvBadge;
      View tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }
      // Runs only after tvBadge was found; the badge binding is built from that child view, not
      // from the ad root.
      FoAdBadgeBinding binding_tvBadge = FoAdBadgeBinding.bind(tvBadge);

      // rootView must be a NativeAdView, or this cast throws ClassCastException.
      return new FoPrepareNativeAdLayoutBinding((NativeAdView) rootView, adBody, adCallToAction,
          adChoices, adHeadline, adMedia, binding_tvBadge);
    }
    // id names the first view that could not be found; getResourceName converts it to a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
