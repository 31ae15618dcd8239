/*
 * Binds the processing-screen layout, a ConstraintLayout that holds a Lottie sparkle animation and
 * two text views, to typed fields. inflate hands off to bind, which finds the three children by id
 * and then either builds the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentElrinoQwenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView sparkle;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvWillTake;

  /**
   * Private so only bind, after checking all three views, can create an instance.
   */
  private FragmentElrinoQwenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView sparkle, @NonNull TextView tvProcessing,
      @NonNull TextView tvWillTake) {
    this.rootView = rootView;
    this.sparkle = sparkle;
    this.tvProcessing = tvProcessing;
    this.tvWillTake = tvWillTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrinoQwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrinoQwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching, if requested, follows
    // and throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_elrino_qwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrinoQwenBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out here with id left at that child, so the order below decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.sparkle;
      LottieAnimationView sparkle = ViewBindings.findChildViewById(rootView, id);
      if (sparkle == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tv_will_take;
      TextView tvWillTake = ViewBindings.findChildViewById(rootView, id);
      if (tvWillTake == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentElrinoQwenBinding((ConstraintLayout) rootView, sparkle, tvProcessing,
          tvWillTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
