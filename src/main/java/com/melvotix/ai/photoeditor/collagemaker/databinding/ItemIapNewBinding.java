/*
 * Abstract binding for item_iap_new that holds only the rootLayout ConstraintLayout and declares
 * no bindable variables. Its static helpers inflate the layout or wrap an existing view through
 * ViewDataBinding, which returns the concrete binding for this layout id. Callers work on
 * rootLayout directly, since the binding has no variables to set.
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

public abstract class ItemIapNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is assigned once here and is final afterwards.
   */
  protected ItemIapNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_iap_new and returns the binding registered for it.
    return ViewDataBinding.<ItemIapNewBinding>inflateInternal(inflater, R.layout.item_iap_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view.
    return ViewDataBinding.<ItemIapNewBinding>inflateInternal(inflater, R.layout.item_iap_new, null, false, component);
  }

  @NonNull
  public static ItemIapNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_iap_new layout.
    return (ItemIapNewBinding)bind(component, view, R.layout.item_iap_new);
  }
}
