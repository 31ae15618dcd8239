/*
 * Binds the dialog_save_image_new layout, whose root is a LinearLayout, to five required child
 * views, one of them a ProgressBar. Both inflate overloads produce the view tree and then delegate
 * to bind. bind resolves each ID in a fixed order and calls the private constructor only when
 * every view exists. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID it could not find.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogSaveImageNewBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a LinearLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animGift;

  @NonNull
  public final ImageView closeDg;

  @NonNull
  public final ConstraintLayout goPremium;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout watchVideo;

  /**
   * Private; the only caller is bind, which has already null-checked every view it passes.
   */
  private DialogSaveImageNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView animGift,
      @NonNull ImageView closeDg, @NonNull ConstraintLayout goPremium,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout watchVideo) {
    this.rootView = rootView;
    this.animGift = animGift;
    this.closeDg = closeDg;
    this.goPremium = goPremium;
    this.progressBar = progressBar;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root. When attaching
    // is wanted, the following lines do it.
    View root = inflater.inflate(R.layout.dialog_save_image_new, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImageNewBinding bind(@NonNull View rootView) {
    // Holds the last ID searched for, which is the missing one whenever the block is left early.
    int id;
    missingId: {
      id = R.id.animGift;
      ImageView animGift = ViewBindings.findChildViewById(rootView, id);
      if (animGift == null) {
        break missingId;
      }

      id = R.id.close_dg;
      ImageView closeDg = ViewBindings.findChildViewById(rootView, id);
      if (closeDg == null) {
        break missingId;
      }

      id = R.id.goPremium;
      ConstraintLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ID is progressBar. If it is absent, bind stops here and reports it, without checking
      // watch_video.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.watch_video;
      ConstraintLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Constructed only when all five views were found.
      return new DialogSaveImageNewBinding((LinearLayout) rootView, animGift, closeDg, goPremium,
          progressBar, watchVideo);
    }
    // getResourceName produces a package:id/entry string, so the error names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
