/*
 * Declares the typed binding for fragment_cropper, exposing two image views, cross and tick, and a
 * RecyclerView, and routes creation into the androidx data-binding library. The shorter inflate
 * and bind overloads add the default binding component; the component-taking ones call
 * inflateInternal or bind with this layout's id. bind attaches the binding to an already inflated
 * fragment_cropper tree.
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
 * Data-binding base for fragment_cropper. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentCropperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final RecyclerView ratioRecyclerView;

  /**
   * Takes the views in the order cross, tick, ratioRecyclerView; cross and tick share a type, so a
   * subclass that swapped them would still compile and bind the wrong view.
   */
  protected FragmentCropperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross,
      ImageView tick,
      RecyclerView ratioRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.tick = tick;
    this.ratioRecyclerView = ratioRecyclerView;
  }

  @NonNull
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropperBinding>inflateInternal(inflater, R.layout.fragment_cropper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCropperBinding>inflateInternal(inflater, R.layout.fragment_cropper, null, false, component);
  }

  @NonNull
  public static FragmentCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCropperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of a fragment_cropper layout.
    return (FragmentCropperBinding)bind(component, view, R.layout.fragment_cropper);
  }
}
