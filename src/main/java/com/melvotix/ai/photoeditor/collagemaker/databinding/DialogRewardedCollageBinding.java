/*
 * Inflates or wraps the dialog_rewarded_collage layout and exposes fifteen required child views as
 * typed final fields, beside the ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each child by resource ID in a fixed order and calls the private constructor only after
 * every lookup succeeds, so an instance never holds a null view. A missing ID makes bind throw
 * rather than return a partial object. The object holds nothing but references to views that
 * belong to the inflated hierarchy.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogRewardedCollageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root has another type fails there with ClassCastException.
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
  public final TextView tvLeft;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final ConstraintLayout watchVideo;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private DialogRewardedCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adSteps, @NonNull ProgressBar adsProgress,
      @NonNull ImageView animGift, @NonNull ImageView animGift1, @NonNull ImageView closeDg,
      @NonNull ConstraintLayout goPremium, @NonNull View stepLine, @NonNull TextView stepOne,
      @NonNull ImageView stepOneDone, @NonNull TextView stepTwo, @NonNull TextView tvAds,
      @NonNull TextView tvCreate, @NonNull TextView tvLeft, @NonNull TextView tvWatch,
      @NonNull ConstraintLayout watchVideo) {
    this.rootView = rootView;
    this.adSteps = adSteps;
    this.adsProgress = adsProgress;
    this.animGift = animGift;
    this.animGift1 = animGift1;
    this.closeDg = closeDg;
    this.goPremium = goPremium;
    this.stepLine = stepLine;
    this.stepOne = stepOne;
    this.stepOneDone = stepOneDone;
    this.stepTwo = stepTwo;
    this.tvAds = tvAds;
    this.tvCreate = tvCreate;
    this.tvLeft = tvLeft;
    this.tvWatch = tvWatch;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root get no parent LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build matching LayoutParams,
    // and the inflater then returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_rewarded_collage, parent, false);
    // Passing true requires a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedCollageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it still holds the ID that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, which skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.adSteps;
      // Searches the views beneath rootView for this ID. A null result means the layout actually
      // inflated has no view with it.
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

      // The resource name is close_dg while the field is closeDg; binding depends only on the
      // resource ID.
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

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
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

      // Reached only when all fifteen lookups returned a view.
      return new DialogRewardedCollageBinding((ConstraintLayout) rootView, adSteps, adsProgress,
          animGift, animGift1, closeDg, goPremium, stepLine, stepOne, stepOneDone, stepTwo, tvAds,
          tvCreate, tvLeft, tvWatch, watchVideo);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because lookups stop there. If both stepOne and tvAds
    // are absent, the message names stepOne and tvAds is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
