/*
 * Data-binding holder for the image-picker pager layout, exposing its back button, tab strip and
 * ViewPager2 as final fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking forms. Those forms
 * hand the layout resource to ViewDataBinding's inflateInternal or bind, which builds the instance
 * through this constructor.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class FragmentImgPickerEditorPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called through the superclass binding machinery: super must run first with the local field
   * count, then the three view references are stored once and never reassigned.
   */
  protected FragmentImgPickerEditorPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImgPickerEditorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImgPickerEditorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged, so attaching is decided by the
    // data-binding inflation rather than here.
    return ViewDataBinding.<FragmentImgPickerEditorPagerBinding>inflateInternal(inflater, R.layout.fragment_img_picker_editor_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImgPickerEditorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImgPickerEditorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentImgPickerEditorPagerBinding>inflateInternal(inflater, R.layout.fragment_img_picker_editor_pager, null, false, component);
  }

  public static FragmentImgPickerEditorPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImgPickerEditorPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding
    // class.
    return (FragmentImgPickerEditorPagerBinding)bind(component, view, R.layout.fragment_img_picker_editor_pager);
  }
}
