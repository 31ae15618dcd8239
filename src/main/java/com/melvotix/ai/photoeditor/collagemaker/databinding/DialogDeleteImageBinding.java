/*
 * Binds the dialog_delete_image layout, whose root is a RelativeLayout, to two AppCompatButtons
 * and two text views. inflate produces the layout and passes its root to bind. bind looks up
 * buttonNo, buttonYes, inputEditText and titleText in that order. It builds the binding only when
 * all four exist; otherwise it throws naming the first missing one.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogDeleteImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  /**
   * Typed as a plain TextView here, even though the same id name is an EditText in other dialogs,
   * so code using this binding cannot call EditText methods on it without a cast.
   */
  @NonNull
  public final TextView inputEditText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private DialogDeleteImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull TextView inputEditText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.inputEditText = inputEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. If attachToParent is true, the root is
    // then added to parent.
    View root = inflater.inflate(R.layout.dialog_delete_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteImageBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found
    int id;
    // Because id is assigned before each lookup, the break leaves it holding the id of the first
    // absent view for the error below.
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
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

      // The cast throws ClassCastException unless the root view is a RelativeLayout.
      return new DialogDeleteImageBinding((RelativeLayout) rootView, buttonNo, buttonYes,
          inputEditText, titleText);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
