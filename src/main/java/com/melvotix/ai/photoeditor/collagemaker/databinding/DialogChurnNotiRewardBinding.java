/*
 * Gives typed access to the dialog_churn_noti_reward layout: a ConstraintLayout root with two text
 * views and an image view. Inflation goes through bind, which resolves the three children in
 * order. It either returns the binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class DialogChurnNotiRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final ImageView myCross;

  @NonNull
  public final TextView titleText;

  private DialogChurnNotiRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClaim, @NonNull ImageView myCross, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.myCross = myCross;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogChurnNotiRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChurnNotiRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. A requested attach
    // is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_churn_noti_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChurnNotiRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnClaim;
      TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.myCross;
      ImageView myCross = ViewBindings.findChildViewById(rootView, id);
      if (myCross == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogChurnNotiRewardBinding((ConstraintLayout) rootView, btnClaim, myCross,
          titleText);
    }
    // Only reached through a break, when id holds the first missing child; for example, a layout
    // lacking myCross reports that id even if titleText is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
