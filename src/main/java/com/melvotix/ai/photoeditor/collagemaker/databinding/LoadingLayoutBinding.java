/*
 * Wraps the loading overlay layout: a constraint layout root, also exposed as loadingLayout, and
 * the Lottie animation view inside it. bind requires only the animation view; if it is missing,
 * bind throws with that view's resource name.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  private LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout,
      @NonNull LottieAnimationView lottieAnimationView2) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.lottieAnimationView2 = lottieAnimationView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; inflating with attachment off
    // still lets a given parent supply layout parameters.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the child lookup, so a non-ConstraintLayout root throws
      // ClassCastException before the animation view is checked.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // The same rootView is passed for both the root and loadingLayout, so the two fields always
      // refer to one view.
      return new LoadingLayoutBinding((ConstraintLayout) rootView, loadingLayout,
          lottieAnimationView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
