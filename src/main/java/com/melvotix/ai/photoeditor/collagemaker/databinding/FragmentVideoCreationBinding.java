/*
 * Keeps typed references to the views of the fragment_video_creation layout so callers do not have
 * to look each one up again. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by id in a fixed order and builds the holder only when
 * all of them are found. The nested loading view is wrapped in its own binding as soon as it is
 * found. getRoot returns the same root that the lookups searched, so that view is what a fragment
 * or parent container should display.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentVideoCreationBinding implements ViewBinding {
  /**
   * This is the layout root, and bind casts the given view to ConstraintLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final LinearLayout btnGetPro;

  @NonNull
  public final ConstraintLayout clCreateAds;

  @NonNull
  public final ConstraintLayout currentImageLayout;

  /**
   * The fields ending in 1 have ids of their own, so they are separate views from the unsuffixed
   * layout and picker and are never aliases of them.
   */
  @NonNull
  public final ConstraintLayout currentImageLayout1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView currentImagePicker;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView currentImagePicker1;

  @NonNull
  public final ConstraintLayout imglayout;

  @NonNull
  public final ImageView ivCross;

  /**
   * This is a binding for the included loading section rather than a plain view, so that section's
   * own children are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final LinearLayout openkeyboard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView styles;

  @NonNull
  public final TextView template;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCredits;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentVideoCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBtn, @NonNull LinearLayout btnGetPro,
      @NonNull ConstraintLayout clCreateAds, @NonNull ConstraintLayout currentImageLayout,
      @NonNull ConstraintLayout currentImageLayout1,
      @NonNull com.google.android.material.imageview.ShapeableImageView currentImagePicker,
      @NonNull com.google.android.material.imageview.ShapeableImageView currentImagePicker1,
      @NonNull ConstraintLayout imglayout, @NonNull ImageView ivCross,
      @NonNull LoadingLayoutBinding loading, @NonNull LinearLayout openkeyboard,
      @NonNull ScrollView scrollView, @NonNull RecyclerView styles, @NonNull TextView template,
      @NonNull TextView textView29, @NonNull TextView tvBtn, @NonNull TextView tvCredits) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.btnGetPro = btnGetPro;
    this.clCreateAds = clCreateAds;
    this.currentImageLayout = currentImageLayout;
    this.currentImageLayout1 = currentImageLayout1;
    this.currentImagePicker = currentImagePicker;
    this.currentImagePicker1 = currentImagePicker1;
    this.imglayout = imglayout;
    this.ivCross = ivCross;
    this.loading = loading;
    this.openkeyboard = openkeyboard;
    this.scrollView = scrollView;
    this.styles = styles;
    this.template = template;
    this.textView29 = textView29;
    this.tvBtn = tvBtn;
    this.tvCredits = tvCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as passing a null parent and false, so the returned tree is detached and the
   * caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentVideoCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root instead of the
    // parent, and that root is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_creation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view already inflated from this layout, such as a fragment's view, and
   * inflates nothing itself.
   */
  @NonNull
  public static FragmentVideoCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break skips the constructor call at the end of the block, so a binding is never returned
    // with a null field.
    missingId: {
      id = R.id.arrow_btn;
      // findChildViewById searches the root's descendants rather than the root itself, and its
      // null result sends control to the throw after the block.
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.btnGetPro;
      LinearLayout btnGetPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPro == null) {
        break missingId;
      }

      id = R.id.cl_create_ads;
      ConstraintLayout clCreateAds = ViewBindings.findChildViewById(rootView, id);
      if (clCreateAds == null) {
        break missingId;
      }

      id = R.id.currentImageLayout;
      ConstraintLayout currentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentImageLayout == null) {
        break missingId;
      }

      id = R.id.currentImageLayout1;
      ConstraintLayout currentImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (currentImageLayout1 == null) {
        break missingId;
      }

      id = R.id.currentImagePicker;
      com.google.android.material.imageview.ShapeableImageView currentImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (currentImagePicker == null) {
        break missingId;
      }

      id = R.id.currentImagePicker1;
      com.google.android.material.imageview.ShapeableImageView currentImagePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (currentImagePicker1 == null) {
        break missingId;
      }

      id = R.id.imglayout;
      ConstraintLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.loading;
      // The included layout's root is found as a plain View because its concrete type is set by
      // the included file, not here.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, before openkeyboard and the later views are
      // looked up.
      LoadingLayoutBinding binding_loading = LoadingLayoutBinding.bind(loading);

      id = R.id.openkeyboard;
      LinearLayout openkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (openkeyboard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.styles;
      RecyclerView styles = ViewBindings.findChildViewById(rootView, id);
      if (styles == null) {
        break missingId;
      }

      id = R.id.template;
      TextView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      // If the root element is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new FragmentVideoCreationBinding((ConstraintLayout) rootView, arrowBtn, btnGetPro,
          clCreateAds, currentImageLayout, currentImageLayout1, currentImagePicker,
          currentImagePicker1, imglayout, ivCross, binding_loading, openkeyboard, scrollView, styles,
          template, textView29, tvBtn, tvCredits);
    }
    // Control reaches this line only through a break; getResourceName turns the int id into a
    // readable name, so a missing tv_credits puts "...:id/tv_credits" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a mismatched layout
    // fails when it is bound rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
