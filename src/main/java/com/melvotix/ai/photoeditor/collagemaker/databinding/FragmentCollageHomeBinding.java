/*
 * Binds the fragment_collage_home layout and exposes its two RecyclerViews, rvTemplates and
 * rvheader, as final fields. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which hand
 * R.layout.fragment_collage_home to ViewDataBinding.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class FragmentCollageHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final RecyclerView rvheader;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the two lists; a subclass
   * supplies them after finding them in the view tree.
   */
  protected FragmentCollageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTemplates, RecyclerView rvheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplates = rvTemplates;
    this.rvheader = rvheader;
  }

  @NonNull
  public static FragmentCollageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned without being added to it.
    return ViewDataBinding.<FragmentCollageHomeBinding>inflateInternal(inflater, R.layout.fragment_collage_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<FragmentCollageHomeBinding>inflateInternal(inflater, R.layout.fragment_collage_home, null, false, component);
  }

  public static FragmentCollageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_collage_home for the cast to this type to succeed.
    return (FragmentCollageHomeBinding)bind(component, view, R.layout.fragment_collage_home);
  }
}
