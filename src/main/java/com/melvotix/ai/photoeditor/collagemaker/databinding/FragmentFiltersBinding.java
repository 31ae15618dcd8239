/*
 * Gives typed access to four views of the fragment_filters layout: two ImageViews and two
 * RecyclerViews. Each view is assigned once in the constructor and is final afterwards. The static
 * inflate methods build a new view tree from the layout, and the bind methods wrap a tree that
 * already exists. Each overload without a component argument forwards to a deprecated overload
 * that takes DataBindingUtil's default component. That overload calls ViewDataBinding's shared
 * inflate or bind logic with R.layout.fragment_filters.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for fragment_filters. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final RecyclerView rvFilterHeaders;

  @NonNull
  public final RecyclerView rvFilterPacks;

  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross,
      ImageView tick,
      RecyclerView rvFilterHeaders,
      RecyclerView rvFilterPacks) {
    // The base constructor has to run before the view fields are assigned, so these views are not
    // yet set while the base class is initialising.
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.tick = tick;
    this.rvFilterHeaders = rvFilterHeaders;
    this.rvFilterPacks = rvFilterPacks;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is attached to nothing and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree built from fragment_filters, so that
    // the binding found or created for it is of this type.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
