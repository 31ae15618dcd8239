/*
 * Holds typed references to the try-on result screen's views and offers two static entry points
 * that inflate the layout or bind an existing view with the default data-binding component. The
 * constructor only stores what a subclass passes in, and all eight fields are final, so they stay
 * fixed for the binding's lifetime. Callers obtain instances only through inflate or bind, since
 * the constructor is protected.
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
 * Holder for the views of fragment_try_on_result: the top buttons, the result picture in its
 * sticker view and the loader.
 */
public abstract class FragmentTryOnResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView home;

  @NonNull
  public final android.widget.TextView icEdit;

  @NonNull
  public final android.widget.TextView icSave;

  @NonNull
  public final android.widget.TextView icShare;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loader;

  @NonNull
  public final android.widget.ImageView resultImg;

  @NonNull
  public final com.xiaopo.flying.sticker.StickerView stickerView;

  protected FragmentTryOnResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView home,
      android.widget.TextView icEdit,
      android.widget.TextView icSave,
      android.widget.TextView icShare,
      com.airbnb.lottie.LottieAnimationView loader,
      android.widget.ImageView resultImg,
      com.xiaopo.flying.sticker.StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.home = home;
    this.icEdit = icEdit;
    this.icSave = icSave;
    this.icShare = icShare;
    this.loader = loader;
    this.resultImg = resultImg;
    this.stickerView = stickerView;
  }

  @NonNull
  public static FragmentTryOnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view still
    // needs adding to a parent.
    return (FragmentTryOnResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_try_on_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryOnResultBinding bind(@NonNull View view) {
    // view must be the root of a fragment_try_on_result layout, as the layout id selects the
    // binding class to build.
    return (FragmentTryOnResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_try_on_result);
  }
}
