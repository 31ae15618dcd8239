/*
 * Wraps the root of layout_day7 as a plain ViewBinding and exposes only that root, typed as a
 * ConstraintLayout. Inflation always calls the inflater with attach set to false, adds the view
 * itself when asked, and both paths end in bind, which casts the root.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Binds layout_day7.
 */
public final class LayoutDay7Binding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private LayoutDay7Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDay7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDay7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still provides layout parameters here even though the inflater never attaches the
    // view; if attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_day7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDay7Binding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new LayoutDay7Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
