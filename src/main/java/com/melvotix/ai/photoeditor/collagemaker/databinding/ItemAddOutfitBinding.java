/*
 * Declares the typed view fields of the item_add_outfit layout for the data binding library, and a
 * concrete subclass fills them from the inflated tree. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id and a binding component. The non-deprecated overloads use
 * DataBindingUtil's default component. The library then picks the subclass that matches the layout
 * id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ItemAddOutfitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clUserImg;

  @NonNull
  public final ImageView crossDress;

  @NonNull
  public final ImageView dress;

  @NonNull
  public final ImageView ivAddDress;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ImageView userImage;

  /**
   * view1 is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemAddOutfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdd, ConstraintLayout clUserImg, ImageView crossDress, ImageView dress,
      ImageView ivAddDress, TextView tvAdd, ImageView userImage, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
    this.clUserImg = clUserImg;
    this.crossDress = crossDress;
    this.dress = dress;
    this.ivAddDress = ivAddDress;
    this.tvAdd = tvAdd;
    this.userImage = userImage;
    this.view1 = view1;
  }

  @NonNull
  public static ItemAddOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation, so the inflater handles any
    // attaching, not this method.
    return ViewDataBinding.<ItemAddOutfitBinding>inflateInternal(inflater, R.layout.item_add_outfit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddOutfitBinding>inflateInternal(inflater, R.layout.item_add_outfit, null, false, component);
  }

  /**
   * bind expects a view already inflated from item_add_outfit, because the library chooses the
   * subclass by that layout id.
   */
  public static ItemAddOutfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOutfitBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is unchecked at compile time; it holds because item_add_outfit maps to this
    // binding type.
    return (ItemAddOutfitBinding)bind(component, view, R.layout.item_add_outfit);
  }
}
