/*
 * Gives typed access to the two image views of the item_avatar layout: the shaped avatar picture
 * and the avatarSelected image. The static inflate overloads create the layout either under a
 * parent or detached, and bind wraps a view that is already inflated. Each overload without a
 * component argument forwards DataBindingUtil's default component to the overload that takes one.
 * Subclasses receive the looked-up views through the protected constructor and keep them in final
 * fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

@SuppressWarnings("unchecked")
public abstract class ItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView avatarSelected;

  /**
   * Stores the views handed over by the subclass; the root view and local field count go to
   * ViewDataBinding unchanged.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView avatarSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarSelected = avatarSelected;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the caller must add the root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the same item_avatar layout id the inflate overloads use, and casts
    // the result to this type.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
