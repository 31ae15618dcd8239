/*
 * Abstract data-binding holder for fragment_qwen_result with final references to eighteen
 * id-carrying views. Several clickable areas are typed as ConstraintLayouts, and alongside them
 * sit a guideline, a before/after slider and a sticker view. A concrete subclass resolves the
 * views and passes them through the protected constructor. The static inflate and bind helpers all
 * resolve to ViewDataBinding with R.layout.fragment_qwen_result, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Data-binding base for fragment_qwen_result. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentQwenResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  /**
   * Typed as a ConstraintLayout, so click handling attaches to the whole container rather than to
   * a Button.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnHome;

  @NonNull
  public final android.widget.ImageView btnReport;

  /**
   * Also a ConstraintLayout container, like btnHome and clUploadMore.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnSave;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUploadMore;

  @NonNull
  public final android.widget.ImageView deletebtnImg;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide;

  @NonNull
  public final android.widget.RelativeLayout layoutSavedImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

  /**
   * The project's before/after comparison view, exposed here so callers can set its images.
   */
  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider slider;

  /**
   * A sticker view from the flying.sticker library, reachable directly from this holder.
   */
  @NonNull
  public final com.xiaopo.flying.sticker.StickerView stickerView;

  @NonNull
  public final android.widget.TextView textShare;

  @NonNull
  public final android.widget.RelativeLayout topBar;

  @NonNull
  public final android.widget.TextView tvCollage;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvUpload;

  @NonNull
  public final android.widget.ImageView userImage;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Several parameters share a type, for example four ImageViews and four ConstraintLayouts. A
   * reordered argument list would still compile but would bind the wrong views, so the subclass
   * must pass them in exactly this order.
   */
  protected FragmentQwenResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, androidx.constraintlayout.widget.ConstraintLayout btnHome, android.widget.ImageView btnReport, androidx.constraintlayout.widget.ConstraintLayout btnSave, androidx.constraintlayout.widget.ConstraintLayout clUploadMore, android.widget.ImageView deletebtnImg, androidx.constraintlayout.widget.Guideline guide, android.widget.RelativeLayout layoutSavedImage, androidx.constraintlayout.widget.ConstraintLayout parentLayout, com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider slider, com.xiaopo.flying.sticker.StickerView stickerView, android.widget.TextView textShare, android.widget.RelativeLayout topBar, android.widget.TextView tvCollage, android.widget.TextView tvEdit, android.widget.TextView tvUpload, android.widget.ImageView userImage, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnHome = btnHome;
    this.btnReport = btnReport;
    this.btnSave = btnSave;
    this.clUploadMore = clUploadMore;
    this.deletebtnImg = deletebtnImg;
    this.guide = guide;
    this.layoutSavedImage = layoutSavedImage;
    this.parentLayout = parentLayout;
    this.slider = slider;
    this.stickerView = stickerView;
    this.textShare = textShare;
    this.topBar = topBar;
    this.tvCollage = tvCollage;
    this.tvEdit = tvEdit;
    this.tvUpload = tvUpload;
    this.userImage = userImage;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentQwenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQwenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_qwen_result under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentQwenResultBinding>inflateInternal(inflater, R.layout.fragment_qwen_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQwenResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQwenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields an unattached root.
    return ViewDataBinding.<FragmentQwenResultBinding>inflateInternal(inflater, R.layout.fragment_qwen_result, null, false, component);
  }

  @NonNull
  public static FragmentQwenResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQwenResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_qwen_result.
    return (FragmentQwenResultBinding)bind(component, view, R.layout.fragment_qwen_result);
  }
}
