/*
 * Binds the dialog_exit_editing layout, a RelativeLayout root, to seven typed child references:
 * four text views, a ConstraintLayout, a FrameLayout and a Guideline. The inflate overloads create
 * the tree and delegate to bind, which checks the children one after another and builds the
 * binding only once all seven are present. A failed check leaves the labeled block, and the
 * recorded id becomes the resource name in the NullPointerException message.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogExitEditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDiscard;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flAdplace;

  /**
   * Guideline is a ConstraintLayout helper view; it is bound like any other child, so its absence
   * also makes bind fail.
   */
  @NonNull
  public final Guideline guide;

  /**
   * The view with this id must be a TextView or a subclass, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView inputEditText;

  @NonNull
  public final TextView titleText;

  private DialogExitEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonDiscard, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout flAdplace, @NonNull Guideline guide, @NonNull TextView inputEditText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDiscard = buttonDiscard;
    this.cl = cl;
    this.flAdplace = flAdplace;
    this.guide = guide;
    this.inputEditText = inputEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a supplied parent only provides layout params. Attaching happens in
    // the addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitEditingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // With seven lookups, a layout missing both guide and titleText reports only guide, since the
    // block exits at the first null.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDiscard;
      TextView buttonDiscard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscard == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flAdplace;
      FrameLayout flAdplace = ViewBindings.findChildViewById(rootView, id);
      if (flAdplace == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextView inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with a different root type throws
      // ClassCastException after all lookups succeed.
      return new DialogExitEditingBinding((RelativeLayout) rootView, buttonCancel, buttonDiscard,
          cl, flAdplace, guide, inputEditText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
