/*
 * Declares the data-binding holder for the item_outfit layout, with two view fields, the ivOutfit
 * ImageView and the rootLayout ConstraintLayout, and no bindable variables. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_outfit. When no component is supplied, DataBindingUtil.getDefaultComponent() is
 * used.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ItemOutfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOutfit;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Keeps the views the library has already located as final fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemOutfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOutfit, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOutfit = ivOutfit;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads carry the work; the non-deprecated ones only add the default
    // component.
    return ViewDataBinding.<ItemOutfitBinding>inflateInternal(inflater, R.layout.item_outfit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutfitBinding>inflateInternal(inflater, R.layout.item_outfit, null, false, component);
  }

  public static ItemOutfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutfitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for R.layout.item_outfit to this type.
    return (ItemOutfitBinding)bind(component, view, R.layout.item_outfit);
  }
}
