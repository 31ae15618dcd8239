/*
 * Connects the dialog_image_guide layout to typed view references. Either inflate method builds
 * the view tree and passes it to bind. bind looks up twelve required views by id and stores them,
 * with the ConstraintLayout root, in one object whose fields never change. Lookups run in a fixed
 * order and stop at the first view that is absent. The exception then names only that view, so
 * fixing one missing id can expose another on the next run.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogImageGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView goodPicture;

  @NonNull
  public final FrameLayout goodPictureContainer;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ImageView myCross;

  @NonNull
  public final ImageView notRecommended1;

  @NonNull
  public final ImageView notRecommended2;

  @NonNull
  public final ImageView notRecommended3;

  @NonNull
  public final LinearLayout notRecommendedImages;

  @NonNull
  public final TextView notRecommendedLabel;

  @NonNull
  public final TextView titleText;

  private DialogImageGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGotIt,
      @NonNull ImageView checkIcon, @NonNull ImageView goodPicture,
      @NonNull FrameLayout goodPictureContainer, @NonNull TextView instructionText,
      @NonNull ImageView myCross, @NonNull ImageView notRecommended1,
      @NonNull ImageView notRecommended2, @NonNull ImageView notRecommended3,
      @NonNull LinearLayout notRecommendedImages, @NonNull TextView notRecommendedLabel,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.checkIcon = checkIcon;
    this.goodPicture = goodPicture;
    this.goodPictureContainer = goodPictureContainer;
    this.instructionText = instructionText;
    this.myCross = myCross;
    this.notRecommended1 = notRecommended1;
    this.notRecommended2 = notRecommended2;
    this.notRecommended3 = notRecommended3;
    this.notRecommendedImages = notRecommendedImages;
    this.notRecommendedLabel = notRecommendedLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches with addView afterwards. The parent only shapes
    // layout params, and attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of the steps below decides which id an error reports. Only the first missing view
    // is named.
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.goodPicture;
      ImageView goodPicture = ViewBindings.findChildViewById(rootView, id);
      if (goodPicture == null) {
        break missingId;
      }

      id = R.id.goodPictureContainer;
      FrameLayout goodPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodPictureContainer == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.myCross;
      ImageView myCross = ViewBindings.findChildViewById(rootView, id);
      if (myCross == null) {
        break missingId;
      }

      // The three image views are checked before their container, notRecommendedImages. If
      // notRecommended2 and the container are both absent, the error names notRecommended2.
      id = R.id.notRecommended1;
      ImageView notRecommended1 = ViewBindings.findChildViewById(rootView, id);
      if (notRecommended1 == null) {
        break missingId;
      }

      id = R.id.notRecommended2;
      ImageView notRecommended2 = ViewBindings.findChildViewById(rootView, id);
      if (notRecommended2 == null) {
        break missingId;
      }

      id = R.id.notRecommended3;
      ImageView notRecommended3 = ViewBindings.findChildViewById(rootView, id);
      if (notRecommended3 == null) {
        break missingId;
      }

      id = R.id.notRecommendedImages;
      LinearLayout notRecommendedImages = ViewBindings.findChildViewById(rootView, id);
      if (notRecommendedImages == null) {
        break missingId;
      }

      id = R.id.notRecommendedLabel;
      TextView notRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (notRecommendedLabel == null) {
        break missingId;
      }

      // This is the last lookup, so a missing titleText is reported only after all eleven earlier
      // views were found.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogImageGuideBinding((ConstraintLayout) rootView, btnGotIt, checkIcon,
          goodPicture, goodPictureContainer, instructionText, myCross, notRecommended1,
          notRecommended2, notRecommended3, notRecommendedImages, notRecommendedLabel, titleText);
    }
    // Only a break reaches here. getResourceName gives the readable name of the last id tried,
    // which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
