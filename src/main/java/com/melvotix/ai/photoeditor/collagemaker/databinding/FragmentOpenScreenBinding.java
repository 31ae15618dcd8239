/*
 * Exposes the seven views of fragment_open_screen that carry an id as final fields, so callers can
 * reach them directly. Among them are a ConstraintLayout, a Button, an ImageSlider, a FrameLayout
 * and a nested LayoutLoadingAdsNativeBinding. The constructor assigns every field once from values
 * the concrete subclass extracts. The static factories inflate the layout or bind an existing
 * view. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which pass R.layout.fragment_open_screen to ViewDataBinding.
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
 * Data-binding base for fragment_open_screen. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentOpenScreenBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout with id cl_ad.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAd;

  @NonNull
  public final android.widget.Button continueBtn;

  /**
   * The project's own ImageSlider type, taken from the view with id image_slider.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.ImageSlider imageSlider;

  @NonNull
  public final android.widget.ImageView imageView5;

  /**
   * The FrameLayout with id layout_ad_native.
   */
  @NonNull
  public final android.widget.FrameLayout layoutAdNative;

  /**
   * Unlike the other fields this is a binding object, not a View; the subclass builds it from the
   * view with id layoutShimmer and passes null when that view is not found.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final android.widget.TextView textView6;

  /**
   * Parameters follow the field order, which must match the slot order the subclass uses when it
   * casts its binding array; swapping two would store the wrong views.
   */
  protected FragmentOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAd, android.widget.Button continueBtn, com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.ImageSlider imageSlider, android.widget.ImageView imageView5, android.widget.FrameLayout layoutAdNative, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding layoutShimmer, android.widget.TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.continueBtn = continueBtn;
    this.imageSlider = imageSlider;
    this.imageView5 = imageView5;
    this.layoutAdNative = layoutAdNative;
    this.layoutShimmer = layoutShimmer;
    this.textView6 = textView6;
  }

  @NonNull
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater rules, so false with
    // a container gives layout params without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenScreenBinding>inflateInternal(inflater, R.layout.fragment_open_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach produce a detached root with no container layout params.
    return ViewDataBinding.<FragmentOpenScreenBinding>inflateInternal(inflater, R.layout.fragment_open_screen, null, false, component);
  }

  @NonNull
  public static FragmentOpenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type.
    return (FragmentOpenScreenBinding)bind(component, view, R.layout.fragment_open_screen);
  }
}
