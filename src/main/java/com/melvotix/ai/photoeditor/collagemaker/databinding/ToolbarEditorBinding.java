/*
 * Gives typed access to the five views of the toolbar_editor layout, plus static ways to inflate
 * it or bind an existing view from it. The short overloads look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Only those deprecated
 * overloads call inflateInternal or the base bind with R.layout.toolbar_editor.
 * ToolbarEditorBindingImpl does the view lookup and hands the results to the protected
 * constructor.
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

public abstract class ToolbarEditorBinding extends ViewDataBinding {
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
   * The argument order differs from the order mapBindings fills slots, so subclasses must match
   * each view by type and name, not by position.
   */
  protected ToolbarEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backActionbar, ConstraintLayout customToolbar, TextView doneActionButton,
      TextView titleActionbar, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backActionbar = backActionbar;
    this.customToolbar = customToolbar;
    this.doneActionButton = doneActionButton;
    this.titleActionbar = titleActionbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root at
    // most supplies layout params.
    return ViewDataBinding.<ToolbarEditorBinding>inflateInternal(inflater, R.layout.toolbar_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ToolbarEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has no container to build layout params for the root, and the
    // tree stays detached.
    return ViewDataBinding.<ToolbarEditorBinding>inflateInternal(inflater, R.layout.toolbar_editor, null, false, component);
  }

  public static ToolbarEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ToolbarEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from toolbar_editor.
    return (ToolbarEditorBinding)bind(component, view, R.layout.toolbar_editor);
  }
}
