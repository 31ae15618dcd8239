/*
 * Declares the item_home_category binding: the rvSubCategory RecyclerView as a public field, plus
 * two bindable values, a ModelFrameHomeCategories and a View.OnClickListener. The concrete
 * subclass implements the two abstract setters, which store into the protected fields that the
 * getters return. Both values read null until set. All inflate and bind overloads end in
 * ViewDataBinding with this layout's id, filling in DataBindingUtil's default component when none
 * is passed.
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
 * Data-binding base for item_home_category. It exposes the views of the layout that carry an id.
 */
public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  /**
   * Only stored here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubCategory;

  /**
   * The subclass reads this value's title into a TextView in the layout; a null model leaves that
   * text null.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories mModelHomeCategories;

  /**
   * The subclass applies this listener to the layout's root view, not to rvSubCategory.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The RecyclerView is found by the subclass in its mapped view array and passed in.
   */
  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubCategory = rvSubCategory;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind when the model changes.
   */
  public abstract void setModelHomeCategories(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories modelHomeCategories);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories getModelHomeCategories() {
    return mModelHomeCategories;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal, and the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always detached, with a null parent and false, so the caller attaches getRoot().
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_category, since the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
