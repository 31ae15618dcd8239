/*
 * Binding base for layout_done_button carrying four bindable inputs: label text, a background and
 * a text color held as nullable Integers, and a boolean flag. It declares no view fields, so
 * callers reach views only through the root. The setters are abstract, so a subclass must decide
 * how and when each value reaches the views, while the getters return the last stored value.
 * Static factories inflate or wrap the layout through ViewDataBinding, using the default component
 * or a given one.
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
 * Data-binding base for layout_done_button. It exposes the views of the layout that carry an id.
 */
public abstract class LayoutDoneButtonBinding extends ViewDataBinding {
  /**
   * Null until setText is called.
   */
  @Bindable
  protected String mText;

  /**
   * Boxed so an unset value is null, unlike the primitive flag below.
   */
  @Bindable
  protected Integer mBackground;

  @Bindable
  protected Integer mTextColor;

  /**
   * A primitive, so it reads false until setButtonDrawableOnly is called.
   */
  @Bindable
  protected boolean mButtonDrawableOnly;

  protected LayoutDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass supplies the body; the getter below returns the stored value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setBackground(@Nullable Integer background);

  @Nullable
  public Integer getBackground() {
    return mBackground;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  /**
   * Returns false if setButtonDrawableOnly was never called.
   */
  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is forwarded unchanged to inflateInternal with the layout_done_button
    // resource.
    return ViewDataBinding.<LayoutDoneButtonBinding>inflateInternal(inflater, R.layout.layout_done_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDoneButtonBinding>inflateInternal(inflater, R.layout.layout_done_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_done_button, using the default component.
   */
  @NonNull
  public static LayoutDoneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding type returned by the inherited bind.
    return (LayoutDoneButtonBinding)bind(component, view, R.layout.layout_done_button);
  }
}
