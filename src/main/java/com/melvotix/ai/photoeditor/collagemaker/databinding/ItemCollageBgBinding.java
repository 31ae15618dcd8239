/*
 * Typed binding for the item_collage_bg layout: a CardView wrapping one ImageView that shows a
 * collage background, plus a bindable click listener and a bindable ModelDrawableAssets. The
 * abstract setters let the implementation store each value in its protected field and schedule a
 * view update, while the getters simply return those fields. Inflate and bind overloads without a
 * component argument hand DataBindingUtil's default component to the overloads that take one.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets;

@SuppressWarnings("unchecked")
public abstract class ItemCollageBgBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCollageBg;

  /**
   * Written by the implementing setter together with its change bit, and returned unchanged,
   * possibly null, by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ModelDrawableAssets mModelDrawableAssets;

  protected ItemCollageBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCollageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCollageBg = ivCollageBg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation reads only the drawable id from this object; its other properties do not
   * affect this layout.
   */
  public abstract void setModelDrawableAssets(@Nullable ModelDrawableAssets modelDrawableAssets);

  @Nullable
  public ModelDrawableAssets getModelDrawableAssets() {
    return mModelDrawableAssets;
  }

  @NonNull
  public static ItemCollageBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollageBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollageBgBinding>inflateInternal(inflater, R.layout.item_collage_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached card, and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<ItemCollageBgBinding>inflateInternal(inflater, R.layout.item_collage_bg, null, false, component);
  }

  public static ItemCollageBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollageBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_collage_bg view; the layout id determines which binding the lookup
    // returns before the cast.
    return (ItemCollageBgBinding)bind(component, view, R.layout.item_collage_bg);
  }
}
