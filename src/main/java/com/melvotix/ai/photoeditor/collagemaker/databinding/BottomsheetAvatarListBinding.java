/*
 * Declares the data-binding class for R.layout.bottomsheet_avatar_list, with four typed view
 * fields and static factories that delegate inflation and binding to the ViewDataBinding base
 * class. The class is abstract and its constructor is protected, so instances come from the base
 * class's inflateInternal or bind, which must produce a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class BottomsheetAvatarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  protected BottomsheetAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAvatar, TextView tvSubtitle, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAvatar = rvAvatar;
    this.tvSubtitle = tvSubtitle;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Uses the default component from DataBindingUtil. The four-argument overload does the work with
   * an explicit component.
   */
  @NonNull
  public static BottomsheetAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetAvatarListBinding>inflateInternal(inflater, R.layout.bottomsheet_avatar_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by way of the deprecated component overload.
   */
  @NonNull
  public static BottomsheetAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetAvatarListBinding>inflateInternal(inflater, R.layout.bottomsheet_avatar_list, null, false, component);
  }

  @NonNull
  public static BottomsheetAvatarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetAvatarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the base bind maps this layout id to a
    // BottomsheetAvatarListBinding subclass; otherwise it throws ClassCastException.
    return (BottomsheetAvatarListBinding)bind(component, view, R.layout.bottomsheet_avatar_list);
  }
}
