/*
 * Collects the views of the fo_preparing_activity layout under a LinearLayout root: two
 * FrameLayouts, three AppCompatTextViews, a LottieAnimationView, a ShimmerFrameLayout and a
 * ViewStub. inflate produces the view tree and delegates to bind, which resolves all eight ids in
 * order and only then calls the private constructor. The first id that cannot be found ends the
 * search and is named in the thrown NullPointerException, so any binding that is returned has
 * every field set. getRoot returns the same LinearLayout that bind received.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.firstopen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FoPreparingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frInterstitialNativeAds;

  @NonNull
  public final AppCompatTextView iconInterstitialNativeClose;

  @NonNull
  public final FrameLayout layoutPercentBottom;

  @NonNull
  public final LottieAnimationView loadingPreparing;

  /**
   * Bound from R.id.shimmer_container_native, the same id name that the onboarding activity layout
   * uses for its shimmer view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Holds the ViewStub itself, not the view it later inflates. After ViewStub.inflate the stub is
   * removed from the hierarchy and this field still points at the detached stub, so the inflated
   * view has to be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub stubPrepareBottom;

  @NonNull
  public final AppCompatTextView tvCountdownInterstitialNativeClose;

  @NonNull
  public final AppCompatTextView tvPreparingLabel;

  /**
   * Private; the only caller is bind, after all eight lookups have succeeded.
   */
  private FoPreparingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frInterstitialNativeAds,
      @NonNull AppCompatTextView iconInterstitialNativeClose,
      @NonNull FrameLayout layoutPercentBottom, @NonNull LottieAnimationView loadingPreparing,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull ViewStub stubPrepareBottom,
      @NonNull AppCompatTextView tvCountdownInterstitialNativeClose,
      @NonNull AppCompatTextView tvPreparingLabel) {
    this.rootView = rootView;
    this.frInterstitialNativeAds = frInterstitialNativeAds;
    this.iconInterstitialNativeClose = iconInterstitialNativeClose;
    this.layoutPercentBottom = layoutPercentBottom;
    this.loadingPreparing = loadingPreparing;
    this.shimmerContainerNative = shimmerContainerNative;
    this.stubPrepareBottom = stubPrepareBottom;
    this.tvCountdownInterstitialNativeClose = tvCountdownInterstitialNativeClose;
    this.tvPreparingLabel = tvPreparingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoPreparingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoPreparingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns this layout's LinearLayout root instead of
    // parent.
    View root = inflater.inflate(R.layout.fo_preparing_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoPreparingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the throw. With eight ids checked in sequence, a missing
    // loadingPreparing, for example, stops the search after three successes and leaves id at
    // R.id.loadingPreparing.
    missingId: {
      id = R.id.frInterstitialNativeAds;
      FrameLayout frInterstitialNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frInterstitialNativeAds == null) {
        break missingId;
      }

      id = R.id.iconInterstitialNativeClose;
      AppCompatTextView iconInterstitialNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (iconInterstitialNativeClose == null) {
        break missingId;
      }

      id = R.id.layoutPercentBottom;
      FrameLayout layoutPercentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercentBottom == null) {
        break missingId;
      }

      id = R.id.loadingPreparing;
      LottieAnimationView loadingPreparing = ViewBindings.findChildViewById(rootView, id);
      if (loadingPreparing == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.stubPrepareBottom;
      // Found like any other child, because a ViewStub that has not been inflated yet still sits
      // in the hierarchy under its own id.
      ViewStub stubPrepareBottom = ViewBindings.findChildViewById(rootView, id);
      if (stubPrepareBottom == null) {
        break missingId;
      }

      id = R.id.tvCountdownInterstitialNativeClose;
      AppCompatTextView tvCountdownInterstitialNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownInterstitialNativeClose == null) {
        break missingId;
      }

      id = R.id.tvPreparingLabel;
      AppCompatTextView tvPreparingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparingLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new FoPreparingActivityBinding((LinearLayout) rootView, frInterstitialNativeAds,
          iconInterstitialNativeClose, layoutPercentBottom, loadingPreparing,
          shimmerContainerNative, stubPrepareBottom, tvCountdownInterstitialNativeClose,
          tvPreparingLabel);
    }
    // id names the first unresolved view; getResourceName renders it as a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
