/*
 * Binds the views of the activity_lock_screen layout to typed fields: a normal section and a sale
 * section, countdown text pieces separated by colon images, and several buttons and cards. The
 * inflate overloads build the view tree and then pass its root to bind. bind looks up each of the
 * twenty-one required children in a fixed order and adds the root itself as main. Only when all of
 * them are found does it call the private constructor, so a binding either holds every view or is
 * never created. A missing view makes bind throw an exception that names the first absent id.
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

public final class ActivityLockScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  /**
   * Both clNormal and clSale are required. Even if only one of them is used on screen, the layout
   * must still contain both, or bind fails.
   */
  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final ImageView colon1;

  @NonNull
  public final ImageView colon2;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivStreak;

  /**
   * Not looked up by id: bind assigns the root view itself here after casting it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View touchToUnlock;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Parameter order follows the order of the fields, and bind passes values in that same order.
   * Adding a view means changing the field, this signature and the call in bind together.
   */
  private ActivityLockScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClaim,
      @NonNull TextView btnTry, @NonNull CardView cardview, @NonNull CardView cardview1,
      @NonNull CardView cardview2, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout clSale, @NonNull ImageView colon1, @NonNull ImageView colon2,
      @NonNull ImageView ivMain, @NonNull ImageView ivStreak, @NonNull ConstraintLayout main,
      @NonNull View touchToUnlock, @NonNull TextView tvDes, @NonNull TextView tvExpire,
      @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvMinute,
      @NonNull TextView tvPresent, @NonNull TextView tvSec, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnTry = btnTry;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.clNormal = clNormal;
    this.clSale = clSale;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.ivMain = ivMain;
    this.ivStreak = ivStreak;
    this.main = main;
    this.touchToUnlock = touchToUnlock;
    this.tvDes = tvDes;
    this.tvExpire = tvExpire;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvMinute = tvMinute;
    this.tvPresent = tvPresent;
    this.tvSec = tvSec;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that is not attached to a container and has no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView, and the inflater only uses parent for layout
    // params. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last. The code after the labelled block reads it to report
    // which view was missing.
    int id;
    // A break from any failed lookup jumps past the return to the error path below, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btn_claim;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, and it returns null when no view has the id.
      TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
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

      id = R.id.cl_sale;
      ConstraintLayout clSale = ViewBindings.findChildViewById(rootView, id);
      if (clSale == null) {
        break missingId;
      }

      id = R.id.colon_1;
      ImageView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon_2;
      ImageView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_streak;
      ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the layout root is some other ViewGroup,
      // this cast throws ClassCastException before any later view is checked.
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

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so rootView and main refer to the
      // same object.
      return new ActivityLockScreenBinding((ConstraintLayout) rootView, btnClaim, btnTry, cardview,
          cardview1, cardview2, clNormal, clSale, colon1, colon2, ivMain, ivStreak, main,
          touchToUnlock, tvDes, tvExpire, tvHour, tvMin, tvMinute, tvPresent, tvSec, tvTitle,
          tvTitle1);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // tv_sec breaks at that lookup, and the message names the tv_sec id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
