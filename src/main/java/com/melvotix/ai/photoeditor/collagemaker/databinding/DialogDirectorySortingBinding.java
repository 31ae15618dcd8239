/*
 * Gives typed access to the tvDate and tvNone views of the dialog_directory_sorting layout through
 * the data binding library instead of plain lookups. The inflate and bind overloads that take no
 * component use DataBindingUtil's default component. The component-taking overloads pass the
 * layout id to ViewDataBinding, which builds the binding instance; the subclass that gets
 * instantiated is not defined here. All the inflate overloads route to inflateInternal with
 * R.layout.dialog_directory_sorting.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class DialogDirectorySortingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNone;

  /**
   * Protected and abstract, so instances come from the data binding library and not from direct
   * construction. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogDirectorySortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvNone = tvNone;
  }

  @NonNull
  public static DialogDirectorySortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDirectorySortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDirectorySortingBinding>inflateInternal(inflater, R.layout.dialog_directory_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDirectorySortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDirectorySortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated layout root is returned on its own.
    return ViewDataBinding.<DialogDirectorySortingBinding>inflateInternal(inflater, R.layout.dialog_directory_sorting, null, false, component);
  }

  public static DialogDirectorySortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDirectorySortingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id, and the result is cast to this type.
    return (DialogDirectorySortingBinding)bind(component, view, R.layout.dialog_directory_sorting);
  }
}
