/*
 * Binds the dialog_video_generation_failed layout, whose root is a LinearLayout, to four required
 * TextViews. Two of them are wired to the IDs btn_cancel and btn_try_again. Callers obtain an
 * instance through inflate or bind. bind resolves the four IDs in a fixed order and builds the
 * object only when all exist, so no field is ever null. Otherwise it throws an exception naming
 * the first absent ID.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogVideoGenerationFailedBinding implements ViewBinding {
  /**
   * The cast in bind needs a LinearLayout root; any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final TextView titleText;

  /**
   * Private; reached only from bind, after all four views were found.
   */
  private DialogVideoGenerationFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnTryAgain, @NonNull TextView descTxt,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.descTxt = descTxt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGenerationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGenerationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent.
    // Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_video_generation_failed, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGenerationFailedBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so a failed lookup leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Declared as TextView, so the view under btn_cancel must be a TextView or one of its
      // subclasses.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view.
      return new DialogVideoGenerationFailedBinding((LinearLayout) rootView, btnCancel, btnTryAgain,
          descTxt, titleText);
    }
    // Reports only the first absent ID. If btn_cancel and descTxt are both missing, the message
    // names btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
