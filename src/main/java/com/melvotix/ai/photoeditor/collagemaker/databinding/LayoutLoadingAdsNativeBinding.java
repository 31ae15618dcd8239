/*
 * View binding for layout_loading_ads_native, whose root is itself a ShimmerFrameLayout. bind
 * performs no child lookup: it casts the root and stores it both as rootView and as
 * shimmerContainerNative, so the two fields refer to the same view.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Binds layout_loading_ads_native.
 */
public final class LayoutLoadingAdsNativeBinding implements ViewBinding {
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  /**
   * This is the same object as rootView, exposed under its layout id name.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative;

  private LayoutLoadingAdsNativeBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand, so bind sees the
    // layout's root. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_loading_ads_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here. No missing-view check is needed
    // because nothing is looked up.
    com.facebook.shimmer.ShimmerFrameLayout shimmerContainerNative = (com.facebook.shimmer.ShimmerFrameLayout) rootView;

    return new LayoutLoadingAdsNativeBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
