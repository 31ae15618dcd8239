/*
 * Abstract data-binding type for layout_scroller with no views or variables of its own. Each
 * inflate and bind overload either supplies DataBindingUtil's default component or takes one
 * explicitly. Each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, and the result is cast to this type.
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
 * Data-binding base for layout_scroller. It exposes the views of the layout that carry an id.
 */
public abstract class LayoutScrollerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LayoutScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one, and keeps the caller's attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_scroller into root, attaching when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<LayoutScrollerBinding>inflateInternal(inflater, R.layout.layout_scroller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached.
    return ViewDataBinding.<LayoutScrollerBinding>inflateInternal(inflater, R.layout.layout_scroller, null, false, component);
  }

  @NonNull
  public static LayoutScrollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScrollerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_scroller, since ViewDataBinding.bind is
    // given that layout id to choose the binding.
    return (LayoutScrollerBinding)bind(component, view, R.layout.layout_scroller);
  }
}
