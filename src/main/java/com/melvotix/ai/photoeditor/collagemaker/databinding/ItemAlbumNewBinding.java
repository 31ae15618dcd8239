/*
 * Gives item_album_new a binding type without view fields or variables, together with static
 * factories that inflate the layout or bind an existing view. The short overloads forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so the layout resource id is named
 * only in the deprecated overloads. The one-argument inflate creates a detached view: it has no
 * parent and attachToRoot is false.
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
 * Data-binding base for item_album_new. It exposes the views of the layout that carry an id.
 */
public abstract class ItemAlbumNewBinding extends ViewDataBinding {
  protected ItemAlbumNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAlbumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumNewBinding>inflateInternal(inflater, R.layout.item_album_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout attributes are not applied, so the caller must set
    // layout parameters when adding it.
    return ViewDataBinding.<ItemAlbumNewBinding>inflateInternal(inflater, R.layout.item_album_new, null, false, component);
  }

  @NonNull
  public static ItemAlbumNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind returns the general ViewDataBinding type.
    return (ItemAlbumNewBinding)bind(component, view, R.layout.item_album_new);
  }
}
