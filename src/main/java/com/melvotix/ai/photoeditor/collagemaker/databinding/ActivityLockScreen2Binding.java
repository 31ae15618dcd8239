/*
 * Binds the views of the activity_lock_screen2 layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which finds each
 * required child by id and stops at the first one that is missing. Every view is looked up once,
 * and the finished binding holds only views that exist, so no field is ever null.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class ActivityLockScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ImageView ivMain;

  /**
   * The same object as rootView: it is the layout root itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View touchToUnlock;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private because only bind calls it, and bind does so only after every lookup has succeeded.
   */
  private ActivityLockScreen2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView appname,
      @NonNull TextView btnTry, @NonNull CardView cardview1, @NonNull CardView cardview2,
      @NonNull ConstraintLayout clNormal, @NonNull ImageView ivMain,
      @NonNull ConstraintLayout main, @NonNull View touchToUnlock, @NonNull TextView tvDes,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.appname = appname;
    this.btnTry = btnTry;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.clNormal = clNormal;
    this.ivMain = ivMain;
    this.main = main;
    this.touchToUnlock = touchToUnlock;
    this.tvDes = tvDes;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root, and it never
    // attaches the view here; the addView below does that. When attachToParent is true, parent
    // must therefore not be null.
    View root = inflater.inflate(R.layout.activity_lock_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreen2Binding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so after a break id names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because the child search does not match the root itself;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.touchToUnlock;
      View touchToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (touchToUnlock == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ActivityLockScreen2Binding((ConstraintLayout) rootView, appname, btnTry, cardview1,
          cardview2, clNormal, ivMain, main, touchToUnlock, tvDes, tvTitle1);
    }
    // For example, if iv_main is absent, id still holds R.id.iv_main and the message ends with a
    // name such as "<package>:id/iv_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
