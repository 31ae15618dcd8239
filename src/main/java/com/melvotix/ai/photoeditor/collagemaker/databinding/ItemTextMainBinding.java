/*
 * Binding base for item_text_main that declares no view fields and no bindable variables, so it
 * holds nothing beyond the root its parent class keeps. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the item_text_main resource. Forms
 * without a component argument pass DataBindingUtil's default component.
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
 * Data-binding base for item_text_main. It exposes the views of the layout that carry an id.
 */
public abstract class ItemTextMainBinding extends ViewDataBinding {
  /**
   * Used only by the subclass constructor, which passes zero local fields.
   */
  protected ItemTextMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is passed straight through to inflateInternal.
    return ViewDataBinding.<ItemTextMainBinding>inflateInternal(inflater, R.layout.item_text_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result has no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ItemTextMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextMainBinding>inflateInternal(inflater, R.layout.item_text_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_text_main, using the default component.
   */
  @NonNull
  public static ItemTextMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding type returned by the inherited bind.
    return (ItemTextMainBinding)bind(component, view, R.layout.item_text_main);
  }
}
