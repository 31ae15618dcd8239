/*
 * Gives typed access to the three child views of the rate_item_select_media layout under a
 * ConstraintLayout root. Callers get an instance from one of the inflate overloads or from bind on
 * an existing tree. Each path goes through bind, which finds the children by id and builds the
 * binding only if all three are present. If any is absent, it throws a NullPointerException that
 * names the first missing id.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RateItemSelectMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final ShapeableImageView imgMedia;

  @NonNull
  public final AppCompatImageView imgRemoveMedia;

  private RateItemSelectMediaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMedia,
      @NonNull ShapeableImageView imgMedia, @NonNull AppCompatImageView imgRemoveMedia) {
    this.rootView = rootView;
    this.cvMedia = cvMedia;
    this.imgMedia = imgMedia;
    this.imgRemoveMedia = imgRemoveMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with the parent so it gets that parent's layout params, but it is only
    // added when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.rate_item_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateItemSelectMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order cvMedia, imgMedia, imgRemoveMedia. If imgMedia is missing, the
    // search stops there and the check for imgRemoveMedia never runs.
    missingId: {
      id = R.id.cvMedia;
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.imgMedia;
      ShapeableImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.imgRemoveMedia;
      AppCompatImageView imgRemoveMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RateItemSelectMediaBinding((ConstraintLayout) rootView, cvMedia, imgMedia,
          imgRemoveMedia);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
