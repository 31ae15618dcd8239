/*
 * Gives typed access to seven views of the fragment_frames_bottom layout and one bindable
 * FramesViewModel. The views are stored once in the constructor. The view model sits in a
 * protected field that the public getter reads, and its setter is left abstract so a concrete
 * subclass decides how a new value is stored and rebound. The inflate and bind overloads mirror
 * each other: those without a component forward DataBindingUtil's default component to deprecated
 * versions that call ViewDataBinding with R.layout.fragment_frames_bottom.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for fragment_frames_bottom. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentFramesBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnCrossTemplate;

  @NonNull
  public final android.widget.ImageView btnGallery;

  @NonNull
  public final android.widget.ImageView btnTickTemplate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView frameHeadersRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView framePacksRecycler;

  @NonNull
  public final android.widget.TextView textLoading;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewLine1;

  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel mViewModel;

  protected FragmentFramesBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnCrossTemplate, android.widget.ImageView btnGallery, android.widget.ImageView btnTickTemplate, androidx.recyclerview.widget.RecyclerView frameHeadersRecycler, androidx.recyclerview.widget.RecyclerView framePacksRecycler, android.widget.TextView textLoading, android.view.View viewLine1) {
    // The base must be set up before the seven view fields are assigned in the order they are
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrossTemplate = btnCrossTemplate;
    this.btnGallery = btnGallery;
    this.btnTickTemplate = btnTickTemplate;
    this.frameHeadersRecycler = frameHeadersRecycler;
    this.framePacksRecycler = framePacksRecycler;
    this.textLoading = textLoading;
    this.viewLine1 = viewLine1;
  }

  /**
   * Abstract here. Storing the value and scheduling the rebind are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel viewModel);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel getViewModel() {
    // Returns the field as it stands, without triggering any binding work.
    return mViewModel;
  }

  @NonNull
  public static FragmentFramesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFramesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so each inflate path builds the fragment_frames_bottom tree.
    return ViewDataBinding.<FragmentFramesBottomBinding>inflateInternal(inflater, R.layout.fragment_frames_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFramesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFramesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentFramesBottomBinding>inflateInternal(inflater, R.layout.fragment_frames_bottom, null, false, component);
  }

  @NonNull
  public static FragmentFramesBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFramesBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of a fragment_frames_bottom tree.
    return (FragmentFramesBottomBinding)bind(component, view, R.layout.fragment_frames_bottom);
  }
}
