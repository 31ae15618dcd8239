/*
 * Gives typed access to the seven views of the rate_bottom_sheet_layout layout under a FrameLayout
 * root. The inflate overloads create the view tree and may attach it to a parent, then pass it to
 * bind. bind finds each child by id and either returns a binding that holds all seven views or
 * throws, naming the first id it could not find. Callers then reach the views through the public
 * final fields.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.firstopen.R;

public final class RateBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the cast in bind, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavSmile;

  @NonNull
  public final RecyclerView ratingBar;

  @NonNull
  public final TextView tvRatingSubtitle;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final CardView viewCircle;

  private RateBottomSheetLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRate,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lavSmile,
      @NonNull RecyclerView ratingBar, @NonNull TextView tvRatingSubtitle,
      @NonNull TextView tvRatingTitle, @NonNull CardView viewCircle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.ivClose = ivClose;
    this.lavSmile = lavSmile;
    this.ratingBar = ratingBar;
    this.tvRatingSubtitle = tvRatingSubtitle;
    this.tvRatingTitle = tvRatingTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the tree is returned detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against the parent so it gets layout params for that parent, and
    // attaching is left to the next step. With attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.rate_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup jumps past the return, leaving id set to the failed view. For example, a
    // layout with no lavSmile leaves id set to R.id.lavSmile, even if later views such as
    // ratingBar are present.
    missingId: {
      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lavSmile;
      LottieAnimationView lavSmile = ViewBindings.findChildViewById(rootView, id);
      if (lavSmile == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RecyclerView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRatingSubtitle;
      TextView tvRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      CardView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new RateBottomSheetLayoutBinding((FrameLayout) rootView, btnRate, ivClose, lavSmile,
          ratingBar, tvRatingSubtitle, tvRatingTitle, viewCircle);
    }
    // getResourceName gives the readable name of the id that failed, and it is used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
