/*
 * Defines the data-binding type for the activity_onboarding layout, which exposes a single
 * ViewPager. Every static inflate or bind overload picks up the default binding component when
 * none is given, then hands off to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The concrete binding object those calls return is cast to this abstract type.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view list that the concrete binding extracts.
   */
  @NonNull
  public final ViewPager viewPagerOnboarding;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPagerOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_onboarding and returns the binding that the data
    // binding library creates for that layout id.
    return inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root itself.
    return inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view came from activity_onboarding; the library chooses the binding
    // class by that layout id.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
