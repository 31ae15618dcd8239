/*
 * Binds the views of fragment_onboard_slider1_pro, which match the plain slider layout plus a
 * ConstraintLayout named clBottom. It creates that binding by inflating the layout or by wrapping
 * an existing root. Overloads with no component use DataBindingUtil's default and forward to the
 * component-taking ones, which call ViewDataBinding with R.layout.fragment_onboard_slider1_pro.
 * The data binding library chooses the concrete class that locates the views and calls the
 * protected constructor.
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

public abstract class FragmentOnboardSlider1ProBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout btnNextOnboarding;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout layoutViews;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * A binding of the included loading layout rather than a view; its own fields reach the views
   * inside that layout.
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
   * clBottom sits fourth, between btnNextOnboarding and layoutViews; a caller passing views by
   * position must keep that order, or views land in the wrong fields. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected FragmentOnboardSlider1ProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView btn, ConstraintLayout btnNextOnboarding,
      ConstraintLayout clBottom, ConstraintLayout layoutViews, FrameLayout nativeAdView,
      LayoutLoadingAdsNativeBinding shimmerContainerNative, ImageView slider, TextView tvRemoveBg,
      View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btn = btn;
    this.btnNextOnboarding = btnNextOnboarding;
    this.clBottom = clBottom;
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
   * Returns the binding whether or not attachToParent adds the root to parent; with false, parent
   * still shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentOnboardSlider1ProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider1ProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider1ProBinding>inflateInternal(inflater, R.layout.fragment_onboard_slider1_pro, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the root is returned detached and the caller must add it to a container.
   */
  @NonNull
  public static FragmentOnboardSlider1ProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider1ProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider1ProBinding>inflateInternal(inflater, R.layout.fragment_onboard_slider1_pro, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_onboard_slider1_pro without inflating it again.
   */
  public static FragmentOnboardSlider1ProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardSlider1ProBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardSlider1ProBinding)bind(component, view, R.layout.fragment_onboard_slider1_pro);
  }
}
