/*
 * Abstract binding for the newer native ad grid item layout. It holds the ad container
 * FrameLayout, a ConstraintLayout and the included shimmer loading binding. It declares no
 * bindable variables, so it only gives typed access to these views. Every static factory ends in
 * inflateInternal or bind with R.layout.item_native_ad_grid_layout_new, and uses the default
 * component when none is passed.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for item_native_ad_grid_layout_new. It exposes the views of the layout that carry an id.
 */
public abstract class ItemNativeAdGridLayoutNewBinding extends ViewDataBinding {
  /**
   * Container view with id layout_ad_native, taken from the subclass's mapped slot 1.
   */
  @NonNull
  public final android.widget.FrameLayout layoutAdNative;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  /**
   * Nullable because the subclass passes null when no view with the include's id is found.
   */
  @Nullable
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding layoutShimmer;

  /**
   * All three fields are final and assigned once here, so the views stay fixed for the life of the
   * binding.
   */
  protected ItemNativeAdGridLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutAdNative, androidx.constraintlayout.widget.ConstraintLayout layout_2, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdNative = layoutAdNative;
    this.layout_2 = layout_2;
    this.layoutShimmer = layoutShimmer;
  }

  @NonNull
  public static ItemNativeAdGridLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdGridLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdGridLayoutNewBinding>inflateInternal(inflater, R.layout.item_native_ad_grid_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdGridLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdGridLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<ItemNativeAdGridLayoutNewBinding>inflateInternal(inflater, R.layout.item_native_ad_grid_layout_new, null, false, component);
  }

  @NonNull
  public static ItemNativeAdGridLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdGridLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding of this type only when view is the root of item_native_ad_grid_layout_new.
    return (ItemNativeAdGridLayoutNewBinding)bind(component, view, R.layout.item_native_ad_grid_layout_new);
  }
}
