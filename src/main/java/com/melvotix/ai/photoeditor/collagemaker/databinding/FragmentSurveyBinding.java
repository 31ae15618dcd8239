/*
 * Abstract data-binding holder for fragment_survey that exposes a next button, three check boxes,
 * an ad container, a native-ad frame and a nested loading binding. A concrete subclass resolves
 * these and passes them through the protected constructor. The static inflate and bind helpers all
 * resolve to ViewDataBinding with R.layout.fragment_survey, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
 * Data-binding base for fragment_survey. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  /**
   * The three check boxes share a type, so their order in the constructor decides which field gets
   * which box.
   */
  @NonNull
  public final android.widget.CheckBox checkChangeBg;

  @NonNull
  public final android.widget.CheckBox checkCollagePhoto;

  @NonNull
  public final android.widget.CheckBox checkRemoveBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAd;

  /**
   * A FrameLayout, so callers can add a native ad view into it as a child.
   */
  @NonNull
  public final android.widget.FrameLayout layoutAdNative;

  /**
   * A nested binding object rather than a View, so its own views are reached through its fields.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding layoutShimmer;

  /**
   * Parameters must arrive in this order, and the superclass stores the component, root and local
   * field count.
   */
  protected FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, android.widget.CheckBox checkChangeBg, android.widget.CheckBox checkCollagePhoto, android.widget.CheckBox checkRemoveBg, androidx.constraintlayout.widget.ConstraintLayout clAd, android.widget.FrameLayout layoutAdNative, com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutLoadingAdsNativeBinding layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkChangeBg = checkChangeBg;
    this.checkCollagePhoto = checkCollagePhoto;
    this.checkRemoveBg = checkRemoveBg;
    this.clAd = clAd;
    this.layoutAdNative = layoutAdNative;
    this.layoutShimmer = layoutShimmer;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_survey under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns an unattached root.
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, null, false, component);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_survey.
    return (FragmentSurveyBinding)bind(component, view, R.layout.fragment_survey);
  }
}
