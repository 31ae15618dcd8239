/*
 * Binds the views of the dialog_coin layout to typed fields: the btnClaim button, the cross and
 * ring images, seven day containers, the gridRewards layout and two texts. Callers either go
 * through inflate, which creates the layout and passes its root to bind, or hand an already
 * inflated root to bind directly. bind looks up each id in a fixed order and wraps each day
 * container in its own nested binding. It returns a binding only when every view is found;
 * otherwise it throws and names the first id that is absent.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClaim;

  @NonNull
  public final ImageView cross;

  /**
   * day1 to day6 share the LayoutDaysBinding type, so each day container exposes the same inner
   * fields.
   */
  @NonNull
  public final LayoutDaysBinding day1;

  @NonNull
  public final LayoutDaysBinding day2;

  @NonNull
  public final LayoutDaysBinding day3;

  @NonNull
  public final LayoutDaysBinding day4;

  @NonNull
  public final LayoutDaysBinding day5;

  @NonNull
  public final LayoutDaysBinding day6;

  /**
   * The seventh container is wrapped in LayoutDay7Binding rather than LayoutDaysBinding, so code
   * that loops over the days has to treat it separately.
   */
  @NonNull
  public final LayoutDay7Binding day7;

  @NonNull
  public final ConstraintLayout gridRewards;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private DialogCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClaim,
      @NonNull ImageView cross, @NonNull LayoutDaysBinding day1, @NonNull LayoutDaysBinding day2,
      @NonNull LayoutDaysBinding day3, @NonNull LayoutDaysBinding day4,
      @NonNull LayoutDaysBinding day5, @NonNull LayoutDaysBinding day6,
      @NonNull LayoutDay7Binding day7, @NonNull ConstraintLayout gridRewards,
      @NonNull ImageView ring, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.cross = cross;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.gridRewards = gridRewards;
    this.ring = ring;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so attributes
    // such as layout_width on the root are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root. Attaching is then done by hand. Passing parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.dialog_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found
    int id;
    // Each step stores its id before the lookup and breaks out on null, so after the block id
    // holds the first missing view in this order. For example, if both cross and ring are absent,
    // the error reports cross. Success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btnClaim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.day1;
      View day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      // The found container is bound again as its own layout, so its inner views are reached
      // through binding_day1's fields.
      LayoutDaysBinding binding_day1 = LayoutDaysBinding.bind(day1);

      id = R.id.day2;
      View day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      LayoutDaysBinding binding_day2 = LayoutDaysBinding.bind(day2);

      id = R.id.day3;
      View day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      LayoutDaysBinding binding_day3 = LayoutDaysBinding.bind(day3);

      id = R.id.day4;
      View day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }
      LayoutDaysBinding binding_day4 = LayoutDaysBinding.bind(day4);

      id = R.id.day5;
      View day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }
      LayoutDaysBinding binding_day5 = LayoutDaysBinding.bind(day5);

      id = R.id.day6;
      View day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }
      LayoutDaysBinding binding_day6 = LayoutDaysBinding.bind(day6);

      id = R.id.day7;
      View day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }
      LayoutDay7Binding binding_day7 = LayoutDay7Binding.bind(day7);

      id = R.id.gridRewards;
      ConstraintLayout gridRewards = ViewBindings.findChildViewById(rootView, id);
      if (gridRewards == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogCoinBinding((ConstraintLayout) rootView, btnClaim, cross, binding_day1,
          binding_day2, binding_day3, binding_day4, binding_day5, binding_day6, binding_day7,
          gridRewards, ring, tvDes, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
