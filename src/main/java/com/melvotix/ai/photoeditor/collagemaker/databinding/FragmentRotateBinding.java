/*
 * Data-binding base class for the fragment_rotate layout. It holds the close, confirm and
 * rotation-list views, and its static factories inflate or bind that layout through
 * ViewDataBinding. Calls without a component use the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Abstract because a generated implementation class maps the views and runs the bind passes.
 */
public abstract class FragmentRotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final RecyclerView rotateRecyclerView;

  @NonNull
  public final ImageView tick;

  /**
   * The subclass passes the views already found in the tree; this constructor only stores them.
   */
  protected FragmentRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, RecyclerView rotateRecyclerView, ImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.rotateRecyclerView = rotateRecyclerView;
    this.tick = tick;
  }

  @NonNull
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRotateBinding>inflateInternal(inflater, R.layout.fragment_rotate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false means layout params from the XML root are not applied to any
    // container.
    return ViewDataBinding.<FragmentRotateBinding>inflateInternal(inflater, R.layout.fragment_rotate, null, false, component);
  }

  @NonNull
  public static FragmentRotateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentRotateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rotate; the layout id tells the
    // framework which binding class to build.
    return (FragmentRotateBinding)bind(component, view, R.layout.fragment_rotate);
  }
}
