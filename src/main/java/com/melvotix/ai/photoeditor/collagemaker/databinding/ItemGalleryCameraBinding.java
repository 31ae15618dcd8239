/*
 * Inflates or attaches the item_gallery_camera layout and exposes its single ImageView, ivImage,
 * as a public field. Every overload funnels into ViewDataBinding.inflateInternal or the base bind
 * with this layout's id. Where no component is given, DataBindingUtil's default component is
 * substituted. The concrete subclass fills ivImage from its mapped view array.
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
 * Data-binding base for item_gallery_camera. It exposes the views of the layout that carry an id.
 */
public abstract class ItemGalleryCameraBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned, since the field is
   * final.
   */
  @NonNull
  public final android.widget.ImageView ivImage;

  /**
   * The ImageView arrives already located by the subclass; this constructor only stores it.
   */
  protected ItemGalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * Attaches to root only when attachToRoot is true, after filling in the default component.
   */
  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryCameraBinding>inflateInternal(inflater, R.layout.item_gallery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null parent and false, leaving attachment to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryCameraBinding>inflateInternal(inflater, R.layout.item_gallery_camera, null, false, component);
  }

  @NonNull
  public static ItemGalleryCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_gallery_camera tree, because the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static ItemGalleryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryCameraBinding)bind(component, view, R.layout.item_gallery_camera);
  }
}
