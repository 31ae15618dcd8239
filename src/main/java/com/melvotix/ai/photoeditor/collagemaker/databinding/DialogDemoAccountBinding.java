/*
 * Binds the dialog_demo_account layout, whose root is a RelativeLayout, to a buttonYes button, a
 * cross image, two EditText inputs and a titleText label. Callers inflate through inflate, which
 * passes the new root to bind, or call bind on a root they already have. bind resolves the five
 * ids in order and fails on the first that is missing, so a returned binding always has all five
 * views.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogDemoAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final ImageView cross;

  /**
   * inputEditText and inputEditTextPassword are both EditText, so callers read both inputs through
   * getText on these fields.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final EditText inputEditTextPassword;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind constructs instances, and only after all five lookups return non-null.
   */
  private DialogDemoAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonYes, @NonNull ImageView cross,
      @NonNull EditText inputEditText, @NonNull EditText inputEditTextPassword,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonYes = buttonYes;
    this.cross = cross;
    this.inputEditText = inputEditText;
    this.inputEditTextPassword = inputEditTextPassword;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached, and its layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. Attaching it to parent is
    // a separate step, done only when asked.
    View root = inflater.inflate(R.layout.dialog_demo_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemoAccountBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found
    int id;
    // Lookup order is buttonYes, cross, inputEditText, inputEditTextPassword, titleText. If cross
    // is absent, the three later ids are never searched and the error names cross.
    missingId: {
      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputEditTextPassword;
      EditText inputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new DialogDemoAccountBinding((RelativeLayout) rootView, buttonYes, cross, inputEditText,
          inputEditTextPassword, titleText);
    }
    // getResourceName gives the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
