/*
 * Binds the dialog_daily_watch_ad layout into typed fields: two buttons, btnCancel and btnWatch,
 * and five text views. inflate creates the layout under an optional parent and then hands its root
 * to bind. bind checks the seven ids one by one in a fixed order. It returns a binding only when
 * all seven are present and otherwise throws with the name of the first one absent.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogDailyWatchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWatch;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvWatched and tvwatch are two separate views, bound from ids that differ only in letter case.
   * The constructor keeps them in matching fields, so using the wrong one changes a different
   * view.
   */
  @NonNull
  public final TextView tvWatched;

  @NonNull
  public final TextView tvwatch;

  /**
   * The private constructor is called only from bind after every lookup succeeded, so none of its
   * arguments can be null.
   */
  private DialogDailyWatchAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnWatch, @NonNull TextView tvDes, @NonNull TextView tvPoints,
      @NonNull TextView tvTitle, @NonNull TextView tvWatched, @NonNull TextView tvwatch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWatch = btnWatch;
    this.tvDes = tvDes;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.tvWatched = tvWatched;
    this.tvwatch = tvwatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the inflated layout's root, because attachToRoot is false here.
    // Attaching is done below so bind still gets that root.
    View root = inflater.inflate(R.layout.dialog_daily_watch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyWatchAdBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found
    int id;
    // id tracks the current lookup. A null result breaks out of the labelled block with id still
    // naming that view, which skips the rest. For example, if tvDes is missing, tvPoints through
    // tvwatch are never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWatch;
      Button btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatched;
      TextView tvWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvWatched == null) {
        break missingId;
      }

      id = R.id.tvwatch;
      TextView tvwatch = ViewBindings.findChildViewById(rootView, id);
      if (tvwatch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching the type of
      // rootView and getRoot.
      return new DialogDailyWatchAdBinding((ConstraintLayout) rootView, btnCancel, btnWatch, tvDes,
          tvPoints, tvTitle, tvWatched, tvwatch);
    }
    // Reached only by a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
