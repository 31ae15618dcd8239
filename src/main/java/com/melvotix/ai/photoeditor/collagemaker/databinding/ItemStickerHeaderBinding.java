/*
 * Declares the data-binding surface of item_sticker_header: the frameHeadTxt text view plus four
 * bindable variables, a sticker header model, a click listener, a FramesDao and a
 * FragmentActivity. Each variable has a getter here that returns the protected field. Each setter
 * is abstract, so the concrete subclass stores the value, marks it dirty and schedules a rebind.
 * The static inflate and bind factories all pass R.layout.item_sticker_header to ViewDataBinding,
 * with the default component when the caller gives none.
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
 * Data-binding base for item_sticker_header. It exposes the views of the layout that carry an id.
 */
public abstract class ItemStickerHeaderBinding extends ViewDataBinding {
  /**
   * Text view with id frame_head_txt, handed in by the subclass constructor from the mapped view
   * array; the subclass writes the header title into it.
   */
  @NonNull
  public final android.widget.TextView frameHeadTxt;

  /**
   * Last model given to setModelStickerHeader, null until set; its title feeds frameHeadTxt on the
   * next rebind.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader mModelStickerHeader;

  /**
   * Put on the root view when a rebind covers its change; a null value removes the root's
   * listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Kept for callers through getFramesDao; null until set.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao mFramesDao;

  /**
   * Kept for callers through getActivity; null until set.
   */
  @Bindable
  protected androidx.fragment.app.FragmentActivity mActivity;

  /**
   * frameHeadTxt arrives already found, so this class never looks up views itself.
   */
  protected ItemStickerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView frameHeadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeadTxt = frameHeadTxt;
  }

  /**
   * Implementations store the value and request a rebind, so the text changes on the next
   * executeBindings pass, not at once.
   */
  public abstract void setModelStickerHeader(@Nullable com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader modelStickerHeader);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.domain.model.sticker.ModelStickerHeader getModelStickerHeader() {
    return mModelStickerHeader;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setFramesDao(@Nullable com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao framesDao);

  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao getFramesDao() {
    return mFramesDao;
  }

  public abstract void setActivity(@Nullable androidx.fragment.app.FragmentActivity activity);

  @Nullable
  public androidx.fragment.app.FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates with the given parent and attach choice and returns the binding typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerHeaderBinding>inflateInternal(inflater, R.layout.item_sticker_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemStickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerHeaderBinding>inflateInternal(inflater, R.layout.item_sticker_header, null, false, component);
  }

  @NonNull
  public static ItemStickerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding built for R.layout.item_sticker_header being this type, so the
   * view should be that layout's root.
   */
  @Deprecated
  @NonNull
  public static ItemStickerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerHeaderBinding)bind(component, view, R.layout.item_sticker_header);
  }
}
