/*
 * Holds direct references to the ImageView and RecyclerView of fragment_onboard_template, so
 * callers reach them without findViewById. The constructor stores both views once, and the final
 * fields keep them fixed for the binding's life. The static factories inflate the layout or bind
 * an existing view, taking DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete binding is produced by ViewDataBinding from R.layout.fragment_onboard_template.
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
 * Data-binding base for fragment_onboard_template. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentOnboardTemplateBinding extends ViewDataBinding {
  /**
   * The view with id cover; it is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final android.widget.ImageView cover;

  /**
   * The view with id rv_onboard_template, also fixed at construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnboardTemplate;

  /**
   * The order of the view parameters must match the order in which the subclass pulls views out of
   * its binding array, or the wrong view lands in each field.
   */
  protected FragmentOnboardTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cover, androidx.recyclerview.widget.RecyclerView rvOnboardTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.rvOnboardTemplate = rvOnboardTemplate;
  }

  @NonNull
  public static FragmentOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardTemplateBinding>inflateInternal(inflater, R.layout.fragment_onboard_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root that has no container layout params.
    return ViewDataBinding.<FragmentOnboardTemplateBinding>inflateInternal(inflater, R.layout.fragment_onboard_template, null, false, component);
  }

  @NonNull
  public static FragmentOnboardTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to this type before it is returned.
    return (FragmentOnboardTemplateBinding)bind(component, view, R.layout.fragment_onboard_template);
  }
}
