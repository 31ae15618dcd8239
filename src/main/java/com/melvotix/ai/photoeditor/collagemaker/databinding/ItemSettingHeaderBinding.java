/*
 * Builds the data-binding object for the item_setting_header layout through static inflate and
 * bind factories. An overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and calls the overload that takes one, which passes R.layout.item_setting_header to
 * ViewDataBinding. Every route thus ends in the same library calls and yields the subclass paired
 * with this layout.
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
 * Data-binding base for item_setting_header. It exposes the views of the layout that carry an id.
 */
public abstract class ItemSettingHeaderBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; this class adds no view or variable fields.
   */
  protected ItemSettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal does the inflating and returns the binding typed as this class for the given
   * parent and attach choice.
   */
  @NonNull
  @Deprecated
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHeaderBinding>inflateInternal(inflater, R.layout.item_setting_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated with no parent and left unattached, so the caller places the root view
   * in a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingHeaderBinding>inflateInternal(inflater, R.layout.item_setting_header, null, false, component);
  }

  @NonNull
  public static ItemSettingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding made for R.layout.item_setting_header being this type, so the
   * view passed in should be that layout's root.
   */
  @Deprecated
  @NonNull
  public static ItemSettingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingHeaderBinding)bind(component, view, R.layout.item_setting_header);
  }
}
