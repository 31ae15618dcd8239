/*
 * Holds the root ShimmerFrameLayout of item_shimmer_bg_remover_main through plain view binding,
 * with no variables or rebinding. Both inflate overloads end in bind, which only wraps the root
 * view.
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
 * Binds item_shimmer_bg_remover_main.
 */
public final class ItemShimmerBgRemoverMainBinding implements ViewBinding {
  /**
   * The layout's root and the only view kept; getRoot returns it.
   */
  @NonNull
  private final com.facebook.shimmer.ShimmerFrameLayout rootView;

  private ItemShimmerBgRemoverMainBinding(@NonNull com.facebook.shimmer.ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBgRemoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBgRemoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_shimmer_bg_remover_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBgRemoverMainBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless rootView is a ShimmerFrameLayout, as this layout's
    // root is.
    return new ItemShimmerBgRemoverMainBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView);
  }
}
