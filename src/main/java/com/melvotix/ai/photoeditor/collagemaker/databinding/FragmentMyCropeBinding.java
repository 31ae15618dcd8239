/*
 * Gives typed access to the views of the fragment_my_crope layout: a CropImageView, a LinearLayout
 * holding an AppCompatButton, a ConstraintLayout, a FrameLayout and a nested
 * LayoutLoadingAdsNativeBinding. The inflate overloads create the layout, and the bind overloads
 * attach to a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default one to the overloads that take a component. Those hand the layout id
 * to ViewDataBinding, which builds the subclass registered for that layout.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class FragmentMyCropeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomControls;

  @NonNull
  public final AppCompatButton btnStartEditing;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout layoutAdNative;

  /**
   * Wraps the included loading layout as its own binding, so its child views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the view arguments
   * arrive already located and cast, in the order the subclass passes them.
   */
  protected FragmentMyCropeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomControls, AppCompatButton btnStartEditing, ConstraintLayout clAd,
      CropImageView cropImageView, FrameLayout layoutAdNative,
      LayoutLoadingAdsNativeBinding layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControls = bottomControls;
    this.btnStartEditing = btnStartEditing;
    this.clAd = clAd;
    this.cropImageView = cropImageView;
    this.layoutAdNative = layoutAdNative;
    this.layoutShimmer = layoutShimmer;
  }

  @NonNull
  public static FragmentMyCropeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCropeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCropeBinding>inflateInternal(inflater, R.layout.fragment_my_crope, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCropeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCropeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCropeBinding>inflateInternal(inflater, R.layout.fragment_my_crope, null, false, component);
  }

  public static FragmentMyCropeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCropeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must come from fragment_my_crope for this cast to hold.
    return (FragmentMyCropeBinding)bind(component, view, R.layout.fragment_my_crope);
  }
}
