/*
 * Declares the data-binding holder for the item_onboard_template layout: one ImageView plus a
 * bindable ModelOnboardOption variable. Writes to the variable go through the abstract
 * setModelOnboardOption, which a subclass implements. getModelOnboardOption just returns the
 * stored protected field. The inflate and bind overloads all pass R.layout.item_onboard_template
 * to ViewDataBinding, substituting DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.ModelOnboardOption;

public abstract class ItemOnboardTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Null until a value is set; the subclass writes it in its setter and reads it when it applies
   * bindings.
   */
  @Bindable
  protected ModelOnboardOption mModelOnboardOption;

  protected ItemOnboardTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * A subclass must store the value in mModelOnboardOption for getModelOnboardOption to return it.
   */
  public abstract void setModelOnboardOption(@Nullable ModelOnboardOption modelOnboardOption);

  @Nullable
  public ModelOnboardOption getModelOnboardOption() {
    return mModelOnboardOption;
  }

  @NonNull
  public static ItemOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below with the default component; that overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardTemplateBinding>inflateInternal(inflater, R.layout.item_onboard_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a view group.
    return ViewDataBinding.<ItemOnboardTemplateBinding>inflateInternal(inflater, R.layout.item_onboard_template, null, false, component);
  }

  public static ItemOnboardTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding mapped to
    // R.layout.item_onboard_template for this view.
    return (ItemOnboardTemplateBinding)bind(component, view, R.layout.item_onboard_template);
  }
}
