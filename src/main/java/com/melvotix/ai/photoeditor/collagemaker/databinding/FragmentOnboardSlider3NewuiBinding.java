/*
 * Creates or attaches a typed binding for fragment_onboard_slider3_newui through static factories,
 * and exposes no child views. The two overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads with the same shape. Those
 * call ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with
 * R.layout.fragment_onboard_slider3_newui.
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
 * Data-binding base for fragment_onboard_slider3_newui. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentOnboardSlider3NewuiBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count up to ViewDataBinding; subclasses supply
   * the values.
   */
  protected FragmentOnboardSlider3NewuiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnboardSlider3NewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root and attachToRoot through unchanged lets callers such as a fragment inflate
    // against a container without attaching the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider3NewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardSlider3NewuiBinding>inflateInternal(inflater, R.layout.fragment_onboard_slider3_newui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardSlider3NewuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardSlider3NewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container and no attach, the returned root carries no layout params from a parent.
    return ViewDataBinding.<FragmentOnboardSlider3NewuiBinding>inflateInternal(inflater, R.layout.fragment_onboard_slider3_newui, null, false, component);
  }

  @NonNull
  public static FragmentOnboardSlider3NewuiBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component, exactly as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardSlider3NewuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The result for this layout id is cast to this type before it is returned.
    return (FragmentOnboardSlider3NewuiBinding)bind(component, view, R.layout.fragment_onboard_slider3_newui);
  }
}
