/*
 * View-binding holder for the fragment_uninstall_sub layout: a ConstraintLayout root with five
 * reason rows, five checkboxes numbered like them, cancel and uninstall buttons inside a button
 * container, header images, an ad area and an included loading placeholder. inflate builds the
 * view tree and passes it to bind, which resolves all twenty required children in a fixed order
 * and throws on the first one it cannot find.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentUninstallSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUninstall;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The checkboxes and the reasonN rows are looked up independently; nothing here ties a checkbox
   * to its row, so matching them by number is up to the caller.
   */
  @NonNull
  public final CheckBox cbReason1;

  @NonNull
  public final CheckBox cbReason2;

  @NonNull
  public final CheckBox cbReason3;

  @NonNull
  public final CheckBox cbReason4;

  @NonNull
  public final CheckBox cbReason5;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final FrameLayout layoutAdNative;

  /**
   * Binding of the included placeholder layout, not a view; bind wraps the found view with
   * LayoutLoadingAdsNativeBinding.bind.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final LinearLayout reason1;

  @NonNull
  public final LinearLayout reason2;

  @NonNull
  public final LinearLayout reason3;

  @NonNull
  public final LinearLayout reason4;

  @NonNull
  public final LinearLayout reason5;

  /**
   * Like the root, this must be a ConstraintLayout; a different view type under this id fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ConstraintLayout reasonContainer;

  @NonNull
  public final TextView tvTitle;

  private FragmentUninstallSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnUninstall,
      @NonNull LinearLayout buttonContainer, @NonNull CheckBox cbReason1,
      @NonNull CheckBox cbReason2, @NonNull CheckBox cbReason3, @NonNull CheckBox cbReason4,
      @NonNull CheckBox cbReason5, @NonNull ConstraintLayout clAd, @NonNull ImageView ivBack,
      @NonNull ImageView ivHome, @NonNull FrameLayout layoutAdNative,
      @NonNull LayoutLoadingAdsNativeBinding layoutShimmer, @NonNull LinearLayout reason1,
      @NonNull LinearLayout reason2, @NonNull LinearLayout reason3, @NonNull LinearLayout reason4,
      @NonNull LinearLayout reason5, @NonNull ConstraintLayout reasonContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUninstall = btnUninstall;
    this.buttonContainer = buttonContainer;
    this.cbReason1 = cbReason1;
    this.cbReason2 = cbReason2;
    this.cbReason3 = cbReason3;
    this.cbReason4 = cbReason4;
    this.cbReason5 = cbReason5;
    this.clAd = clAd;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.layoutAdNative = layoutAdNative;
    this.layoutShimmer = layoutShimmer;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reasonContainer = reasonContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUninstallSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the view keeps no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUninstallSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new view itself; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.fragment_uninstall_sub, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUninstallSubBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the missing view.
    int id;
    // A break anywhere in this labeled block skips the constructor call and lands on the error
    // code after it.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views below rootView, at any depth, and returns null when
      // none has the id.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      TextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cbReason1;
      // The five checkboxes are resolved in order 1 to 5; a layout lacking cbReason3 fails there
      // after 1 and 2 were found, and the error names cbReason3.
      CheckBox cbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason1 == null) {
        break missingId;
      }

      id = R.id.cbReason2;
      CheckBox cbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason2 == null) {
        break missingId;
      }

      id = R.id.cbReason3;
      CheckBox cbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason3 == null) {
        break missingId;
      }

      id = R.id.cbReason4;
      CheckBox cbReason4 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason4 == null) {
        break missingId;
      }

      id = R.id.cbReason5;
      CheckBox cbReason5 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason5 == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.layout_ad_native;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // Looked up as a plain View, then wrapped by the nested binding's own bind so its children
      // get typed fields.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutLoadingAdsNativeBinding binding_layoutShimmer = LayoutLoadingAdsNativeBinding.bind(layoutShimmer);

      id = R.id.reason1;
      LinearLayout reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      LinearLayout reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      LinearLayout reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      LinearLayout reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      LinearLayout reason5 = ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reasonContainer;
      ConstraintLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all twenty lookups succeed; the root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new FragmentUninstallSubBinding((ConstraintLayout) rootView, btnCancel, btnUninstall,
          buttonContainer, cbReason1, cbReason2, cbReason3, cbReason4, cbReason5, clAd, ivBack,
          ivHome, layoutAdNative, binding_layoutShimmer, reason1, reason2, reason3, reason4, reason5,
          reasonContainer, tvTitle);
    }
    // getResourceName maps the numeric id to its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
