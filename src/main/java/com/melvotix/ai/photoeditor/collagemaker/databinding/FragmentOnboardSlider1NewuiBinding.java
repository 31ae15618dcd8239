/*
 * Holds typed references to the views of fragment_onboard_slider1_newui and builds the binding by
 * inflating that layout or wrapping an existing root. Unlike the plain slider binding, slider here
 * is a BeforeAfterSlider, and this binding adds an extra image, slider1, and an extra label,
 * tvTitle. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_onboard_slider1_newui, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider;

public abstract class FragmentOnboardSlider1NewuiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout btnNextOnboarding;

  @NonNull
  public final ConstraintLayout layoutViews;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Holds the included loading layout's binding, not a view; reach that layout's views through its
   * fields and its root through getRoot().
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmerContainerNative;

  /**
   * Typed as the app's BeforeAfterSlider, so its own methods can be called without a cast.
   */
  @NonNull
  public final BeforeAfterSlider slider;

  @NonNull
  public final ImageView slider1;

  @NonNull
  public final TextView tvRemoveBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Arguments are stored by name into final fields; the subclass must pass them in exactly this
   * order, which differs from the slot order of its bindings array.
   */
  protected FragmentOnboardSlider1NewuiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView btn, ConstraintLayout btnNextOnboarding,
      ConstraintLayout layoutViews, FrameLayout nativeAdView,
      LayoutLoadingAdsNativeBinding shimmerContainerNative, BeforeAfterSlider slider,
      ImageView slider1, TextView tvRemoveBg, TextView tvTitle, View view1, View view2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btn = btn;
    this.btnNextOnboarding = btnNextOnboarding;
    this.layoutViews = layoutViews;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.slider = slider;
    this.slider1 = slider1;
    this.tvRemoveBg = tvRemoveBg;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters; with true the root is
   * also added to it.
   */
  @NonNull
  public static FragmentOnboardSlider1NewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider1NewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider1NewuiBinding>inflateInternal(inflater, R.layout.fragment_onboard_slider1_newui, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentOnboardSlider1NewuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider1NewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider1NewuiBinding>inflateInternal(inflater, R.layout.fragment_onboard_slider1_newui, null, false, component);
  }

  /**
   * For a view already inflated from fragment_onboard_slider1_newui; the returned binding is cast
   * to this type.
   */
  public static FragmentOnboardSlider1NewuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardSlider1NewuiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardSlider1NewuiBinding)bind(component, view, R.layout.fragment_onboard_slider1_newui);
  }
}
