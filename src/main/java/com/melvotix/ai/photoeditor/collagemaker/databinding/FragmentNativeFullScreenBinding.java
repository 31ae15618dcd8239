/*
 * Binds the FrameLayout root of fragment_native_full_screen to its nativeAdView FrameLayout and to
 * the included shimmer_container_native layout, wrapped as LayoutLoadingNativeFullscreenBinding.
 * inflate always inflates detached, adds the root to parent itself when asked, and then hands off
 * to bind. bind looks up each required child and throws if one is absent.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final LayoutLoadingNativeFullscreenBinding shimmerContainerNative;

  private FragmentNativeFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdView,
      @NonNull LayoutLoadingNativeFullscreenBinding shimmerContainerNative) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view equal to the
    // layout's own root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      LayoutLoadingNativeFullscreenBinding binding_shimmerContainerNative = LayoutLoadingNativeFullscreenBinding.bind(shimmerContainerNative);

      // rootView must be a FrameLayout, or this cast throws.
      return new FragmentNativeFullScreenBinding((FrameLayout) rootView, nativeAdView,
          binding_shimmerContainerNative);
    }
    // The missing view is reported by its full resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
