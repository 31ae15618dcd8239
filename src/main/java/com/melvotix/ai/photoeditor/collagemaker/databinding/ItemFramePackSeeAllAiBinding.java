/*
 * Inflates or attaches the item_frame_pack_see_all_ai layout and wraps it in a data-binding object
 * that has no view fields and no variables of its own. Each inflate and bind overload ends in one
 * of two ViewDataBinding entry points, always with this layout's resource id. The overloads that
 * take no component first fill in DataBindingUtil's default component.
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
 * Data-binding base for item_frame_pack_see_all_ai. It exposes the views of the layout that carry an id.
 */
public abstract class ItemFramePackSeeAllAiBinding extends ViewDataBinding {
  /**
   * Subclasses pass the binding component, the root view and the count of observed local fields
   * straight through to ViewDataBinding.
   */
  protected ItemFramePackSeeAllAiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when attachToRoot is true. The default component is supplied before
   * delegating.
   */
  @NonNull
  public static ItemFramePackSeeAllAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to inflateInternal, and the layout id is fixed to this
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemFramePackSeeAllAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFramePackSeeAllAiBinding>inflateInternal(inflater, R.layout.item_frame_pack_see_all_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFramePackSeeAllAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is never attached and the caller adds getRoot() to
   * a parent itself.
   */
  @NonNull
  @Deprecated
  public static ItemFramePackSeeAllAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFramePackSeeAllAiBinding>inflateInternal(inflater, R.layout.item_frame_pack_see_all_ai, null, false, component);
  }

  @NonNull
  public static ItemFramePackSeeAllAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated instead of inflating one. The result is cast to
   * this type, so the view must come from item_frame_pack_see_all_ai.
   */
  @Deprecated
  @NonNull
  public static ItemFramePackSeeAllAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFramePackSeeAllAiBinding)bind(component, view, R.layout.item_frame_pack_see_all_ai);
  }
}
