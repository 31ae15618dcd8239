/*
 * Gives typed access to the eleven views of activity_ai_photos_editor that carry an id, and offers
 * the ways to obtain a binding for that layout. The inflate overloads build a new view tree from
 * the layout, while bind wraps a tree that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one. A
 * subclass finds the views and hands them to the constructor, which stores them in final fields
 * that do not change afterwards.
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
 * Data-binding base for activity_ai_photos_editor. It exposes the views of the layout that carry an id.
 */
public abstract class ActivityAiPhotosEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPicker;

  @NonNull
  public final android.widget.TextView detailStatusText;

  @NonNull
  public final android.widget.LinearLayout flow;

  @NonNull
  public final android.widget.ImageView item1;

  @NonNull
  public final android.widget.ImageView item2;

  @NonNull
  public final android.widget.ImageView item3;

  @NonNull
  public final android.widget.ImageView item4;

  @NonNull
  public final android.widget.ImageView preview;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.Button tryOffline;

  /**
   * _localFieldCount is the number of observable fields the base must track. The views arrive in
   * the same order as the fields they fill.
   */
  protected ActivityAiPhotosEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnPicker, android.widget.TextView detailStatusText, android.widget.LinearLayout flow, android.widget.ImageView item1, android.widget.ImageView item2, android.widget.ImageView item3, android.widget.ImageView item4, android.widget.ImageView preview, android.widget.ProgressBar progressBar, android.widget.TextView statusText, android.widget.Button tryOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPicker = btnPicker;
    this.detailStatusText = detailStatusText;
    this.flow = flow;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.preview = preview;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.tryOffline = tryOffline;
  }

  @NonNull
  public static ActivityAiPhotosEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters, and the new
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPhotosEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotosEditorBinding>inflateInternal(inflater, R.layout.activity_ai_photos_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPhotosEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPhotosEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPhotosEditorBinding>inflateInternal(inflater, R.layout.activity_ai_photos_editor, null, false, component);
  }

  @NonNull
  public static ActivityAiPhotosEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPhotosEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a tree inflated from activity_ai_photos_editor. The
    // result is cast to this binding type.
    return (ActivityAiPhotosEditorBinding)bind(component, view, R.layout.activity_ai_photos_editor);
  }
}
