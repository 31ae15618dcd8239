/*
 * Maps the dialog_hair_color_good_pics layout, a ConstraintLayout root, onto nine typed child
 * references: two nested ConstraintLayouts, four image views and three text views. Both inflate
 * overloads funnel into bind. Every binding, whether freshly inflated or wrapped around an
 * existing tree, therefore passes the same nine presence checks. bind returns only when each child
 * is found and otherwise throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogHairColorGoodPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a Button widget, so callers get only ViewGroup and View
   * behaviour from it.
   */
  @NonNull
  public final ConstraintLayout btnGotIt;

  @NonNull
  public final ConstraintLayout clGood;

  /**
   * iv1 to iv3 are three separate ImageView fields rather than an array, each filled by its own
   * lookup in bind.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGood;

  private DialogHairColorGoodPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGotIt, @NonNull ConstraintLayout clGood, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivGood,
      @NonNull TextView tvBad, @NonNull TextView tvDescription, @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.clGood = clGood;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivGood = ivGood;
    this.tvBad = tvBad;
    this.tvDescription = tvDescription;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: the root comes back as the ConstraintLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogHairColorGoodPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHairColorGoodPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a supplied parent only determines layout params. Actual
    // attaching uses addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hair_color_good_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHairColorGoodPicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, so a layout lacking both iv2 and tv_good reports only iv2, and
    // later children are never searched.
    missingId: {
      id = R.id.btn_got_it;
      ConstraintLayout btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cl_good;
      ConstraintLayout clGood = ViewBindings.findChildViewById(rootView, id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast also requires the root to be a
      // ConstraintLayout.
      return new DialogHairColorGoodPicsBinding((ConstraintLayout) rootView, btnGotIt, clGood, iv1,
          iv2, iv3, ivGood, tvBad, tvDescription, tvGood);
    }
    // Converts the recorded numeric id into its resource name, so the message shows a readable
    // identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
