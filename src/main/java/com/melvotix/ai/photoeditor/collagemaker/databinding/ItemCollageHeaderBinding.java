/*
 * Typed binding for the item_collage_header layout, which exposes a single TextView for the header
 * text and declares no bindable variables, so callers set the text directly on frameHeadTxt. The
 * static inflate overloads create the layout under a parent or detached, and bind wraps a view
 * that already exists. Overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

@SuppressWarnings("unchecked")
public abstract class ItemCollageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView frameHeadTxt;

  /**
   * The only view reference is stored here; ViewDataBinding receives the root and the local field
   * count.
   */
  protected ItemCollageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frameHeadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadTxt = frameHeadTxt;
  }

  @NonNull
  public static ItemCollageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollageHeaderBinding>inflateInternal(inflater, R.layout.item_collage_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ItemCollageHeaderBinding>inflateInternal(inflater, R.layout.item_collage_header, null, false, component);
  }

  public static ItemCollageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollageHeaderBinding)bind(component, view, R.layout.item_collage_header);
  }
}
