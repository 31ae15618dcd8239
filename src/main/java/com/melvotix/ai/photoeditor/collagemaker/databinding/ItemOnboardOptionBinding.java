/*
 * Declares the data-binding holder for the item_onboard_option layout, exposing an icon ImageView,
 * the rootLayout ConstraintLayout and a TextView as final fields. It declares no bindable
 * variables, so it gives typed access to views only. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_onboard_option. The
 * library uses that id to choose which binding instance to return.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ItemOnboardOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  /**
   * Receives view references the library has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemOnboardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout rootLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @NonNull
  public static ItemOnboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so the
    // deprecated overloads that take a component are where the inflation actually runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardOptionBinding>inflateInternal(inflater, R.layout.item_onboard_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemOnboardOptionBinding>inflateInternal(inflater, R.layout.item_onboard_option, null, false, component);
  }

  public static ItemOnboardOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, using the layout id to pick the binding for the
    // given view.
    return (ItemOnboardOptionBinding)bind(component, view, R.layout.item_onboard_option);
  }
}
