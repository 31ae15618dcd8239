/*
 * Typed binding for the item_bottom_recycler row: a LinearLayout (ll) holding an icon ImageView
 * and a TextView label, plus two bindable variables, a click listener and a ModelDrawableAssets
 * item. Callers set the variables through the abstract setters. The implementation of those
 * setters records each value in the protected field that the matching getter reads back, and
 * schedules a rebind. The inflate and bind overloads mirror one another: those without a component
 * argument pass DataBindingUtil's default component, and the no-parent inflate creates the row
 * detached.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.core.models.ModelDrawableAssets;

@SuppressWarnings("unchecked")
public abstract class ItemBottomRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView mediaItemIcon;

  @NonNull
  public final TextView mediaItemText;

  /**
   * Kept protected so the implementing setter can write it while also marking the binding for
   * update; getClickListener returns it as is, possibly null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ModelDrawableAssets mModelDrawableAssets;

  protected ItemBottomRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, ImageView mediaItemIcon, TextView mediaItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.mediaItemIcon = mediaItemIcon;
    this.mediaItemText = mediaItemText;
  }

  /**
   * Abstract so the implementation can both store the listener and flag the views that depend on
   * it; a null value is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation takes both the image title and the drawable id from this object, so one
   * call updates the icon and the label.
   */
  public abstract void setModelDrawableAssets(@Nullable ModelDrawableAssets modelDrawableAssets);

  @Nullable
  public ModelDrawableAssets getModelDrawableAssets() {
    return mModelDrawableAssets;
  }

  @NonNull
  public static ItemBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_bottom_recycler into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<ItemBottomRecyclerBinding>inflateInternal(inflater, R.layout.item_bottom_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomRecyclerBinding>inflateInternal(inflater, R.layout.item_bottom_recycler, null, false, component);
  }

  public static ItemBottomRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomRecyclerBinding)bind(component, view, R.layout.item_bottom_recycler);
  }
}
