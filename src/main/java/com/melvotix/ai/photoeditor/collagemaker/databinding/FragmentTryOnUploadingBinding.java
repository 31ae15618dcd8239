/*
 * Abstract data-binding holder for the fragment_try_on_uploading layout, exposing its processing
 * animation, background image and uploading text as final views. All static bind and inflate
 * overloads end in ViewDataBinding.bind or inflateInternal with that layout id, and those without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class FragmentTryOnUploadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationProcessing;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView tvUploading;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the generated subclass
   * passes 0.
   */
  protected FragmentTryOnUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationProcessing, ImageView bg, TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationProcessing = animationProcessing;
    this.bg = bg;
    this.tvUploading = tvUploading;
  }

  @NonNull
  public static FragmentTryOnUploadingBinding bind(@NonNull View view) {
    // Routes through the deprecated overload so both bind paths share one cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTryOnUploadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for this layout id.
    return (FragmentTryOnUploadingBinding)bind(component, view, R.layout.fragment_try_on_uploading);
  }

  @NonNull
  public static FragmentTryOnUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryOnUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTryOnUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the view is also
    // added to it.
    return (FragmentTryOnUploadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_try_on_uploading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTryOnUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return (FragmentTryOnUploadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_try_on_uploading, null, false, component);
  }
}
