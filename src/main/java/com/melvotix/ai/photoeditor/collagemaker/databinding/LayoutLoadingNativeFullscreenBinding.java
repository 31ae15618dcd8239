/*
 * View binding for layout_loading_native_fullscreen that exposes only its root ShimmerFrameLayout.
 * inflate builds the tree and passes the root to bind, which wraps the cast root without looking
 * up any child.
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
 * Binds layout_loading_native_fullscreen.
 */
public final class LayoutLoadingNativeFullscreenBinding implements ViewBinding {
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  private LayoutLoadingNativeFullscreenBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_native_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingNativeFullscreenBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a ShimmerFrameLayout.
    return new LayoutLoadingNativeFullscreenBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView);
  }
}
