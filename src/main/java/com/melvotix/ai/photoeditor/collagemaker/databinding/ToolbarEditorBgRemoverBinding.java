/*
 * Exposes the six views of the toolbar_editor_bg_remover layout as final fields, and offers static
 * entry points to inflate that layout or bind a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. Every path therefore ends in inflateInternal or the base
 * bind with the same layout id. Finding and casting the views is left to
 * ToolbarEditorBgRemoverBindingImpl, which passes them into the protected constructor.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ToolbarEditorBgRemoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backActionbar;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final TextView doneActionButton;

  @NonNull
  public final TextView titleActionbar;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The credits label is the one field that ToolbarEditorBinding lacks; the other five match it by
   * name and type.
   */
  @NonNull
  public final TextView tvCredits;

  /**
   * Subclasses pass in views they have already found, and _localFieldCount goes to ViewDataBinding
   * unchanged. The fields are final, so they are set only here.
   */
  protected ToolbarEditorBgRemoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backActionbar, ConstraintLayout customToolbar, TextView doneActionButton,
      TextView titleActionbar, ConstraintLayout toolbar, TextView tvCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backActionbar = backActionbar;
    this.customToolbar = customToolbar;
    this.doneActionButton = doneActionButton;
    this.titleActionbar = titleActionbar;
    this.toolbar = toolbar;
    this.tvCredits = tvCredits;
  }

  @NonNull
  public static ToolbarEditorBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarEditorBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarEditorBgRemoverBinding>inflateInternal(inflater, R.layout.toolbar_editor_bg_remover, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarEditorBgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ToolbarEditorBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ToolbarEditorBgRemoverBinding>inflateInternal(inflater, R.layout.toolbar_editor_bg_remover, null, false, component);
  }

  public static ToolbarEditorBgRemoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ToolbarEditorBgRemoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from toolbar_editor_bg_remover; the layout id tells
    // the base class which layout the view came from.
    return (ToolbarEditorBgRemoverBinding)bind(component, view, R.layout.toolbar_editor_bg_remover);
  }
}
