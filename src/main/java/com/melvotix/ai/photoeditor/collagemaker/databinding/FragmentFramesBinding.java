/*
 * Gives typed access to five views of the fragment_frames layout: two RecyclerViews, a TextView, a
 * LottieAnimationView and a ShimmerFrameLayout. Each is stored once in the constructor as a final
 * field. The inflate overloads create the tree from R.layout.fragment_frames, and the bind
 * overloads wrap a tree that already exists. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts, which do the work through ViewDataBinding.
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
 * Data-binding base for fragment_frames. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentFramesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView frameHeadersRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView framePacksRecycler;

  /**
   * Declared as a TextView despite its name. The view in the layout must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final android.widget.TextView loadingAnim;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView noInternetAnim;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  protected FragmentFramesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView frameHeadersRecycler, androidx.recyclerview.widget.RecyclerView framePacksRecycler, android.widget.TextView loadingAnim, com.airbnb.lottie.LottieAnimationView noInternetAnim, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
    // The base is initialised first. The five fields are then copied in the order the subclass
    // passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadersRecycler = frameHeadersRecycler;
    this.framePacksRecycler = framePacksRecycler;
    this.loadingAnim = loadingAnim;
    this.noInternetAnim = noInternetAnim;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same fragment_frames tree.
    return ViewDataBinding.<FragmentFramesBinding>inflateInternal(inflater, R.layout.fragment_frames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentFramesBinding>inflateInternal(inflater, R.layout.fragment_frames, null, false, component);
  }

  @NonNull
  public static FragmentFramesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFramesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_frames tree, otherwise the cast to this
    // type does not hold.
    return (FragmentFramesBinding)bind(component, view, R.layout.fragment_frames);
  }
}
