/*
 * Binds the full-intent permission bottom sheet. inflate builds
 * R.layout.bottomsheet_full_intent_permission, and bind resolves its eight child ids into final
 * fields, throwing on the first missing one. The allow and don't-allow controls are bound as
 * TextViews.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class BottomsheetFullIntentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  /**
   * btnAllow and btnDontAllow are typed as TextView, not Button, so only TextView and View APIs
   * apply to them without a cast.
   */
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnDontAllow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final View view3;

  private BottomsheetFullIntentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull TextView btnAllow, @NonNull TextView btnDontAllow,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guide, @NonNull ImageView icon,
      @NonNull TextView tvDefault, @NonNull View view3) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnAllow = btnAllow;
    this.btnDontAllow = btnDontAllow;
    this.clMain = clMain;
    this.guide = guide;
    this.icon = icon;
    this.tvDefault = tvDefault;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFullIntentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated detached and added
   * afterwards, so bind receives the layout root rather than parent.
   */
  @NonNull
  public static BottomsheetFullIntentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_full_intent_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order bar, btn_allow, btn_dont_allow, cl_main, guide, icon, tv_default,
   * view3, and stops at the first null. Only one missing id is therefore reported, even when
   * several are absent.
   */
  @NonNull
  public static BottomsheetFullIntentPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_dont_allow;
      TextView btnDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAllow == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new BottomsheetFullIntentPermissionBinding((ConstraintLayout) rootView, bar, btnAllow,
          btnDontAllow, clMain, guide, icon, tvDefault, view3);
    }
    // Gives a readable name such as "com.melvotix.ai.photoeditor.collagemaker:id/btn_allow" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is undone on failure, so a root that inflate already added to parent remains there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
