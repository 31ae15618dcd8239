/*
 * Binds the dialog_rewarded_stickers layout, whose root is a LinearLayout, to four required child
 * views. The children are two ImageViews and two ConstraintLayouts. The inflate methods create the
 * hierarchy and pass its root to bind. bind checks the IDs in order and builds the object only if
 * all four are found; otherwise it throws, naming the first absent ID.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogRewardedStickersBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so a root of another type fails with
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
  public final ConstraintLayout watchVideo;

  private DialogRewardedStickersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animGift, @NonNull ImageView closeDg,
      @NonNull ConstraintLayout goPremium, @NonNull ConstraintLayout watchVideo) {
    this.rootView = rootView;
    this.animGift = animGift;
    this.closeDg = closeDg;
    this.goPremium = goPremium;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root rather than the
    // parent. The parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_rewarded_stickers, parent, false);
    // attachToParent true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedStickersBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.animGift;
      // The search covers views beneath rootView. A null result jumps straight to the exception,
      // and the later lookups are skipped.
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

      id = R.id.watch_video;
      ConstraintLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new DialogRewardedStickersBinding((LinearLayout) rootView, animGift, closeDg,
          goPremium, watchVideo);
    }
    // Turns the number into a package:id/entry name. If close_dg and watch_video are both absent,
    // only close_dg appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
