/*
 * Abstract data-binding holder for item_mywork with one image view and two bindable variables: a
 * click listener and a MediaStoreImage. The setters are abstract so the concrete binding can
 * record the change and schedule the view update. The getters only return what the last setter
 * stored, and they read null before any call. The static inflate and bind helpers create the
 * layout or wrap an existing one through ViewDataBinding, which returns the binding registered for
 * this layout id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage;

public abstract class ItemMyworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameHeadImg;

  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected MediaStoreImage mMediaStoreImage;

  /**
   * _localFieldCount is the number of observable fields this binding listens to.
   */
  protected ItemMyworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadImg = frameHeadImg;
  }

  /**
   * Storing a value here should lead to a rebind; the base class only declares the setter.
   */
  public abstract void setItemClickListener(@Nullable OnClickListener itemClickListener);

  public abstract void setMediaStoreImage(@Nullable MediaStoreImage mediaStoreImage);

  @Nullable
  public OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public MediaStoreImage getMediaStoreImage() {
    return mMediaStoreImage;
  }

  @NonNull
  public static ItemMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mywork and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<ItemMyworkBinding>inflateInternal(inflater, R.layout.item_mywork, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemMyworkBinding>inflateInternal(inflater, R.layout.item_mywork, null, false, component);
  }

  @NonNull
  public static ItemMyworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_mywork layout.
    return (ItemMyworkBinding)bind(component, view, R.layout.item_mywork);
  }
}
