/*
 * Gives typed access to the views of fragment_onboard_slider1: image and text views, two
 * ConstraintLayouts, four plain View fields, a FrameLayout and the binding of a nested loading
 * layout. The static factories either inflate that layout or bind an existing root, and the
 * overloads without a component supply DataBindingUtil's default component. The concrete subclass
 * finds each view and passes it to the protected constructor, which only stores the views.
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

public abstract class FragmentOnboardSlider1Binding extends ViewDataBinding {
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
   * A nested binding rather than a view: its own fields reach the views inside the shimmer
   * container, and the subclass builds it from that container's root view.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmerContainerNative;

  @NonNull
  public final ImageView slider;

  @NonNull
  public final TextView tvRemoveBg;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameter order must match the order in which the subclass passes the views, since each
   * argument after _localFieldCount is assigned to the field of the same name.
   */
  protected FragmentOnboardSlider1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView btn, ConstraintLayout btnNextOnboarding,
      ConstraintLayout layoutViews, FrameLayout nativeAdView,
      LayoutLoadingAdsNativeBinding shimmerContainerNative, ImageView slider, TextView tvRemoveBg,
      View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btn = btn;
    this.btnNextOnboarding = btnNextOnboarding;
    this.layoutViews = layoutViews;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.slider = slider;
    this.tvRemoveBg = tvRemoveBg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * attachToParent true adds the inflated root to parent; false only borrows parent for layout
   * parameters.
   */
  @NonNull
  public static FragmentOnboardSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider1Binding>inflateInternal(inflater, R.layout.fragment_onboard_slider1, parent, attachToParent, component);
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOnboardSlider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider1Binding>inflateInternal(inflater, R.layout.fragment_onboard_slider1, null, false, component);
  }

  /**
   * Use when the view tree already exists; the view must be the root of a fragment_onboard_slider1
   * layout.
   */
  public static FragmentOnboardSlider1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardSlider1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardSlider1Binding)bind(component, view, R.layout.fragment_onboard_slider1);
  }
}
