/*
 * Holds typed references to the try-instruction layout: a tick image and the description and
 * good-example labels under a constraint layout root. inflate builds the tree and passes it to
 * bind, which checks the three children in order and throws on the first one missing.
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

public final class LayoutTryInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGood;

  private LayoutTryInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tick,
      @NonNull TextView tvDesc, @NonNull TextView tvGood) {
    this.rootView = rootView;
    this.tick = tick;
    this.tvDesc = tvDesc;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflating with attachment off, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutTryInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_try_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the missing view's id behind for the
    // error message; for example, if tv_desc is absent the tick lookup succeeds, the block breaks
    // with id set to R.id.tv_desc, and the message names that resource.
    missingId: {
      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type throws
      // ClassCastException at this point.
      return new LayoutTryInstructionBinding((ConstraintLayout) rootView, tick, tvDesc, tvGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
