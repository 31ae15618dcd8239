/*
 * Declares the item_recycler_frame binding: the one text view with an id, a header category and a
 * click listener as bindable variables, and static factories that inflate or bind the layout. Each
 * overload without a component forwards to its component-taking twin with DataBindingUtil's
 * default component, and those call the ViewDataBinding entry points with this layout's resource
 * id. Getters return the stored fields, and subclasses own the setters, which record the change
 * and schedule a rebind.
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
 * Data-binding base for item_recycler_frame. It exposes the views of the layout that carry an id.
 */
public abstract class ItemRecyclerFrameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView frameHeadTxt;

  /**
   * Holds the header whose title the text view shows; it may be null.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories mFrameHeader;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The local field count tells the base class how many observable fields it watches.
   */
  protected ItemRecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView frameHeadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadTxt = frameHeadTxt;
  }

  public abstract void setFrameHeader(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories frameHeader);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories getFrameHeader() {
    return mFrameHeader;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the row is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerFrameBinding>inflateInternal(inflater, R.layout.item_recycler_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ItemRecyclerFrameBinding>inflateInternal(inflater, R.layout.item_recycler_frame, null, false, component);
  }

  @NonNull
  public static ItemRecyclerFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_recycler_frame layout for the cast to hold.
    return (ItemRecyclerFrameBinding)bind(component, view, R.layout.item_recycler_frame);
  }
}
