/*
 * Wraps the rate_item_rating layout, whose root is itself the only bound view, an
 * AppCompatImageView. As a result, ivRating and getRoot refer to the same object. bind does no id
 * lookup; it only checks for null and casts the root.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elrino.firstopen.R;

public final class RateItemRatingBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivRating;

  private RateItemRatingBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivRating) {
    this.rootView = rootView;
    this.ivRating = ivRating;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateItemRatingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and give a binding with null fields, so this check stops a null
    // root before anything is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatImageView.
    AppCompatImageView ivRating = (AppCompatImageView) rootView;

    return new RateItemRatingBinding((AppCompatImageView) rootView, ivRating);
  }
}
