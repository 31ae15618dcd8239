/*
 * Declares the data-binding base for the custom header layout, exposing its single image view.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_cutom_header, using the default binding component unless
 * one is passed in, and the data-binding library returns the binding class registered for that
 * layout.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class MyCutomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The image view is supplied by whatever creates the binding after mapping the view tree;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected MyCutomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static MyCutomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCutomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data-binding library choose the binding class; the result is cast to
    // this type.
    return ViewDataBinding.<MyCutomHeaderBinding>inflateInternal(inflater, R.layout.my_cutom_header, root, attachToRoot, component);
  }

  @NonNull
  public static MyCutomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCutomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCutomHeaderBinding>inflateInternal(inflater, R.layout.my_cutom_header, null, false, component);
  }

  @NonNull
  public static MyCutomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCutomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from my_cutom_header; passing that layout id lets
    // ViewDataBinding pick the matching binding.
    return (MyCutomHeaderBinding)bind(component, view, R.layout.my_cutom_header);
  }
}
