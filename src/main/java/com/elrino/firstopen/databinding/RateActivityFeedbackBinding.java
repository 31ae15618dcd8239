/*
 * Gives typed access to the ten views of the rate_activity_feedback layout, whose root is a
 * FrameLayout. A caller either inflates the layout through one of the two inflate overloads or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up each view by id
 * in a fixed order and builds an instance only if every lookup finds its view. All fields are
 * final and set once in the private constructor, so an instance keeps the views it was built with.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.firstopen.R;

public final class RateActivityFeedbackBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts the root it is given to FrameLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final LottieAnimationView imgFeedback;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatButton txtSubmit;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUpload;

  private RateActivityFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtFeedback, @NonNull ImageButton imgBack,
      @NonNull LottieAnimationView imgFeedback, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView rvMedia, @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatButton txtSubmit,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUpload) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.imgBack = imgBack;
    this.imgFeedback = imgFeedback;
    this.layoutContent = layoutContent;
    this.rvMedia = rvMedia;
    this.rvOptions = rvOptions;
    this.txtDescription = txtDescription;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new tree is left detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but the tree is not attached yet, so the inflater can still build
    // layout params that suit the parent's type. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.rate_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, and the first one that is absent ends the search. For example,
   * if both rvMedia and txtTitle are missing, the exception names rvMedia because its lookup comes
   * first.
   */
  @NonNull
  public static RateActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.edtFeedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      LottieAnimationView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      AppCompatButton txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no constructor argument is null, which
      // matches the @NonNull fields.
      return new RateActivityFeedbackBinding((FrameLayout) rootView, edtFeedback, imgBack,
          imgFeedback, layoutContent, rvMedia, rvOptions, txtDescription, txtSubmit, txtTitle,
          txtUpload);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
