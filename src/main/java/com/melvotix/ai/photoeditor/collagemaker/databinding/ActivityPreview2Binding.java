/*
 * Defines the data-binding type for the activity_preview2 layout, which exposes only its root
 * ConstraintLayout as main. The static inflate and bind overloads take the default component when
 * the caller gives none. They then delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_preview2 and cast the result to this type.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ActivityPreview2Binding extends ViewDataBinding {
  /**
   * Stored from the view that the concrete binding passes to the constructor; it is the only view
   * this binding exposes.
   */
  @NonNull
  public final ConstraintLayout main;

  protected ActivityPreview2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, filling in DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_preview2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the result has no parent, and the default component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root detached and give it no parent layout
    // params.
    return inflateInternal(inflater, R.layout.activity_preview2, null, false, component);
  }

  @NonNull
  public static ActivityPreview2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreview2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id and returns that object. The cast only holds for
    // views that came from activity_preview2.
    return (ActivityPreview2Binding)bind(component, view, R.layout.activity_preview2);
  }
}
