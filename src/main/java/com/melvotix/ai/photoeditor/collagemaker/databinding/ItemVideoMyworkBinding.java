/*
 * Binding base for item_video_mywork that holds two bindable variables, a video model and a click
 * listener, and provides static factories for the layout. It declares no view fields, so callers
 * reach views only through the root. The setters are abstract: the subclass stores each value,
 * marks it dirty and schedules a rebind, while the getters here return the stored value.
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
 * Data-binding base for item_video_mywork. It exposes the views of the layout that carry an id.
 */
public abstract class ItemVideoMyworkBinding extends ViewDataBinding {
  /**
   * Null until setMediaStoreVideo is called.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo mMediaStoreVideo;

  /**
   * Set on the root view on the next rebind; a null value sets no listener on the root.
   */
  @Bindable
  protected android.view.View.OnClickListener mItemClickListener;

  protected ItemVideoMyworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view does not change during this call; the subclass defers any work to the next binding
   * pass.
   */
  public abstract void setMediaStoreVideo(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo mediaStoreVideo);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo getMediaStoreVideo() {
    return mMediaStoreVideo;
  }

  /**
   * Takes effect on the next binding pass, when the subclass sets it on the root view.
   */
  public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener);

  @Nullable
  public android.view.View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemVideoMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMyworkBinding>inflateInternal(inflater, R.layout.item_video_mywork, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMyworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied until the root is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMyworkBinding>inflateInternal(inflater, R.layout.item_video_mywork, null, false, component);
  }

  @NonNull
  public static ItemVideoMyworkBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_video_mywork, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoMyworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type returned by the inherited bind.
    return (ItemVideoMyworkBinding)bind(component, view, R.layout.item_video_mywork);
  }
}
