/*
 * Declares the data-binding holder for the item_ratio layout: a ConstraintLayout named ll holding
 * a container ImageView, an icon ImageView and a TextView. It also has two bindable variables, a
 * click listener and a ModelRatio. Each variable has an abstract setter for a subclass to
 * implement, while the getters simply return the protected fields. The inflate and bind overloads
 * all pass R.layout.item_ratio to ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.model.ModelRatio;

public abstract class ItemRatioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView mediaItemContainer;

  @NonNull
  public final ImageView mediaItemIcon;

  @NonNull
  public final TextView mediaItemText;

  /**
   * Null until set; read back unchanged through getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until set; read back unchanged through getModelRatio.
   */
  @Bindable
  protected ModelRatio mModelRatio;

  protected ItemRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ll, ImageView mediaItemContainer, ImageView mediaItemIcon,
      TextView mediaItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.mediaItemContainer = mediaItemContainer;
    this.mediaItemIcon = mediaItemIcon;
    this.mediaItemText = mediaItemText;
  }

  /**
   * Implemented by a subclass, which must store the value in mClickListener for getClickListener
   * to return it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by a subclass, which must write mModelRatio for getModelRatio to see the new
   * value.
   */
  public abstract void setModelRatio(@Nullable ModelRatio modelRatio);

  @Nullable
  public ModelRatio getModelRatio() {
    return mModelRatio;
  }

  @NonNull
  public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatioBinding>inflateInternal(inflater, R.layout.item_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a view group.
    return ViewDataBinding.<ItemRatioBinding>inflateInternal(inflater, R.layout.item_ratio, null, false, component);
  }

  public static ItemRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result for R.layout.item_ratio is cast to this type.
    return (ItemRatioBinding)bind(component, view, R.layout.item_ratio);
  }
}
