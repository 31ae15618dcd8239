/*
 * Maps the default-prompt bottom sheet layout onto thirteen typed fields. The inflate methods
 * create the view tree from R.layout.bottomsheet_default_prompt and pass its root to bind. bind
 * resolves every id and either returns an instance or throws on the first absent one. All fields
 * are final and non-null, and getRoot() returns the ConstraintLayout that bind was given.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class BottomsheetDefaultPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView dummy1;

  @NonNull
  public final ImageView dummy2;

  @NonNull
  public final ImageView dummy3;

  @NonNull
  public final Guideline guide;

  /**
   * Typed as CardView rather than ImageView, so the field refers to the card container itself.
   */
  @NonNull
  public final CardView logo;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvSet;

  /**
   * view and view3 are plain Views with no narrower type, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  private BottomsheetDefaultPromptBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull ConstraintLayout clMain, @NonNull ImageView dummy1, @NonNull ImageView dummy2,
      @NonNull ImageView dummy3, @NonNull Guideline guide, @NonNull CardView logo,
      @NonNull TextView tvDefault, @NonNull TextView tvEdit, @NonNull TextView tvNot,
      @NonNull TextView tvSet, @NonNull View view, @NonNull View view3) {
    this.rootView = rootView;
    this.bar = bar;
    this.clMain = clMain;
    this.dummy1 = dummy1;
    this.dummy2 = dummy2;
    this.dummy3 = dummy3;
    this.guide = guide;
    this.logo = logo;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvNot = tvNot;
    this.tvSet = tvSet;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDefaultPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it
   * without a check.
   */
  @NonNull
  public static BottomsheetDefaultPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout's root, not parent. The manual
    // addView below then does the attaching.
    View root = inflater.inflate(R.layout.bottomsheet_default_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Each lookup goes through
   * ViewBindings.findChildViewById, and the final cast throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static BottomsheetDefaultPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Resource ids use the layout's snake_case names, such as cl_main and tv_default, while the
      // fields use camelCase. An id renamed in the layout must also be renamed here, or R.id no
      // longer resolves and the code does not compile.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.dummy1;
      ImageView dummy1 = ViewBindings.findChildViewById(rootView, id);
      if (dummy1 == null) {
        break missingId;
      }

      id = R.id.dummy2;
      ImageView dummy2 = ViewBindings.findChildViewById(rootView, id);
      if (dummy2 == null) {
        break missingId;
      }

      id = R.id.dummy3;
      ImageView dummy3 = ViewBindings.findChildViewById(rootView, id);
      if (dummy3 == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.logo;
      CardView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. If, say, tv_edit and view3 were both
      // absent, execution would already have left at tv_edit, the earlier check.
      return new BottomsheetDefaultPromptBinding((ConstraintLayout) rootView, bar, clMain, dummy1,
          dummy2, dummy3, guide, logo, tvDefault, tvEdit, tvNot, tvSet, view, view3);
    }
    // Produces a name like "com.melvotix.ai.photoeditor.collagemaker:id/tv_set" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If inflate attached the root to parent before bind ran, the root stays attached when this
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
