/*
 * Binding base for layout_buy_credit_bg_remover that declares no view fields and no bindable
 * variables, keeping only the root its parent class holds. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with the layout_buy_credit_bg_remover
 * resource. Overloads without a component argument supply DataBindingUtil's default component.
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
 * Data-binding base for layout_buy_credit_bg_remover. It exposes the views of the layout that carry an id.
 */
public abstract class LayoutBuyCreditBgRemoverBinding extends ViewDataBinding {
  /**
   * Called only from the subclass constructor, which passes zero local fields.
   */
  protected LayoutBuyCreditBgRemoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static LayoutBuyCreditBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyCreditBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<LayoutBuyCreditBgRemoverBinding>inflateInternal(inflater, R.layout.layout_buy_credit_bg_remover, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply until the root is added to
   * one.
   */
  @NonNull
  public static LayoutBuyCreditBgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuyCreditBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBuyCreditBgRemoverBinding>inflateInternal(inflater, R.layout.layout_buy_credit_bg_remover, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_buy_credit_bg_remover, using the default component.
   */
  @NonNull
  public static LayoutBuyCreditBgRemoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyCreditBgRemoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding type returned by the inherited bind.
    return (LayoutBuyCreditBgRemoverBinding)bind(component, view, R.layout.layout_buy_credit_bg_remover);
  }
}
