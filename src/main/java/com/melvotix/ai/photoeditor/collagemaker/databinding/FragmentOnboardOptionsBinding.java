/*
 * Holds typed references to the three views of the fragment_onboard_options layout: a RecyclerView
 * and two text labels. It creates that binding either by inflating the layout or by wrapping a
 * view already inflated from it. Every inflate and bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one, which
 * hands the layout id to ViewDataBinding. Callers read the views from the public final fields once
 * a factory method returns.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Abstract, so instances come only from the static factories below, which let the data binding
 * library pick the concrete class registered for this layout.
 */
public abstract class FragmentOnboardOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOnboardOption;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Called by the concrete subclass with views it has already located; the fields are final, so
   * they are set once here and never change for the life of the binding.
   */
  protected FragmentOnboardOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOnboardOption, TextView tvTry, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnboardOption = rvOnboardOption;
    this.tvTry = tvTry;
    this.tvWelcome = tvWelcome;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies the root's layout parameters.
   */
  @NonNull
  public static FragmentOnboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardOptionsBinding>inflateInternal(inflater, R.layout.fragment_onboard_options, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root stays detached and its declared layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentOnboardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardOptionsBinding>inflateInternal(inflater, R.layout.fragment_onboard_options, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_onboard_options layout; the result of the
   * library bind is cast to this class.
   */
  public static FragmentOnboardOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardOptionsBinding)bind(component, view, R.layout.fragment_onboard_options);
  }
}
