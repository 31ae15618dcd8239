/*
 * Binds the dialog_rewarded_collage_new layout, whose root must be a ConstraintLayout, to fifteen
 * required typed fields. The field set includes a LinearLayout dialogCard and has no tv_left
 * lookup. Callers either inflate through one of the two inflate methods or hand an existing root
 * to bind. Every path goes through bind, which checks the IDs one by one in declaration order and
 * builds the object only if all are present. Otherwise it throws an exception that names the first
 * absent ID, and nothing is cached between calls.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogRewardedCollageNewBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a root of any other type raises
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adSteps;

  @NonNull
  public final ProgressBar adsProgress;

  @NonNull
  public final ImageView animGift;

  @NonNull
  public final ImageView animGift1;

  @NonNull
  public final ImageView closeDg;

  /**
   * Must be a LinearLayout in the XML. findChildViewById returns it as the field's type, so a view
   * of another class under this ID would fail with ClassCastException at assignment.
   */
  @NonNull
  public final LinearLayout dialogCard;

  @NonNull
  public final ConstraintLayout goPremium;

  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final ImageView stepOneDone;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final ConstraintLayout watchVideo;

  /**
   * Private; bind is the only caller, and it supplies references it has already checked for null.
   */
  private DialogRewardedCollageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adSteps, @NonNull ProgressBar adsProgress,
      @NonNull ImageView animGift, @NonNull ImageView animGift1, @NonNull ImageView closeDg,
      @NonNull LinearLayout dialogCard, @NonNull ConstraintLayout goPremium,
      @NonNull View stepLine, @NonNull TextView stepOne, @NonNull ImageView stepOneDone,
      @NonNull TextView stepTwo, @NonNull TextView tvAds, @NonNull TextView tvCreate,
      @NonNull TextView tvWatch, @NonNull ConstraintLayout watchVideo) {
    this.rootView = rootView;
    this.adSteps = adSteps;
    this.adsProgress = adsProgress;
    this.animGift = animGift;
    this.animGift1 = animGift1;
    this.closeDg = closeDg;
    this.dialogCard = dialogCard;
    this.goPremium = goPremium;
    this.stepLine = stepLine;
    this.stepOne = stepOne;
    this.stepOneDone = stepOneDone;
    this.stepTwo = stepTwo;
    this.tvAds = tvAds;
    this.tvCreate = tvCreate;
    this.tvWatch = tvWatch;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedCollageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root therefore
    // has no LayoutParams from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedCollageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. The parent only supplies LayoutParams, and the call
    // returns the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.dialog_rewarded_collage_new, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedCollageNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, which after a break is the missing one.
    int id;
    // Any failed lookup leaves the labeled block early and falls through to the exception below.
    missingId: {
      id = R.id.adSteps;
      ConstraintLayout adSteps = ViewBindings.findChildViewById(rootView, id);
      if (adSteps == null) {
        break missingId;
      }

      id = R.id.adsProgress;
      ProgressBar adsProgress = ViewBindings.findChildViewById(rootView, id);
      if (adsProgress == null) {
        break missingId;
      }

      id = R.id.animGift;
      ImageView animGift = ViewBindings.findChildViewById(rootView, id);
      if (animGift == null) {
        break missingId;
      }

      id = R.id.animGift1;
      ImageView animGift1 = ViewBindings.findChildViewById(rootView, id);
      if (animGift1 == null) {
        break missingId;
      }

      id = R.id.close_dg;
      ImageView closeDg = ViewBindings.findChildViewById(rootView, id);
      if (closeDg == null) {
        break missingId;
      }

      id = R.id.dialogCard;
      // A null result here means the inflated layout lacks dialogCard. The remaining lookups, from
      // goPremium on, are then skipped.
      LinearLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.goPremium;
      ConstraintLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.stepLine;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.stepOne;
      TextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepOneDone;
      ImageView stepOneDone = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDone == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.watch_video;
      ConstraintLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Runs only if all fifteen lookups found a view.
      return new DialogRewardedCollageNewBinding((ConstraintLayout) rootView, adSteps, adsProgress,
          animGift, animGift1, closeDg, dialogCard, goPremium, stepLine, stepOne, stepOneDone,
          stepTwo, tvAds, tvCreate, tvWatch, watchVideo);
    }
    // getResourceName gives the package:id/entry form of the ID, for example the entry dialogCard
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a single ID even when several are absent, because the block stops at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
