/*
 * View-binding holder for the fragment_uninstall_main layout: a ConstraintLayout root holding
 * action buttons, header images, three reason rows, a scroll view, an ad area and an included
 * loading placeholder. inflate creates the layout and hands it to bind, which looks up each
 * required child by id in a fixed order and builds the instance only when all are found. The first
 * missing view stops the lookup and raises an exception naming that id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentUninstallMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDontUninstall;

  @NonNull
  public final TextView btnEnhance;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView btnUpdate;

  /**
   * clAd and layoutAdNative are looked up separately; bind checks only that each exists, not how
   * they nest.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final FrameLayout layoutAdNative;

  /**
   * A nested binding for the included placeholder layout rather than a view; its own children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  /**
   * The three reason rows are required like every other view here; a layout without one of them
   * fails in bind.
   */
  @NonNull
  public final LinearLayout llReason1;

  @NonNull
  public final LinearLayout llReason2;

  @NonNull
  public final LinearLayout llReason3;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUninstallAnyway;

  private FragmentUninstallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDontUninstall, @NonNull TextView btnEnhance,
      @NonNull TextView btnRemove, @NonNull TextView btnUpdate, @NonNull ConstraintLayout clAd,
      @NonNull ImageView ivBack, @NonNull ImageView ivHome, @NonNull ImageView ivIllustration,
      @NonNull FrameLayout layoutAdNative, @NonNull LayoutLoadingAdsNativeBinding layoutShimmer,
      @NonNull LinearLayout llReason1, @NonNull LinearLayout llReason2,
      @NonNull LinearLayout llReason3, @NonNull ScrollView scrollview, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUninstallAnyway) {
    this.rootView = rootView;
    this.btnDontUninstall = btnDontUninstall;
    this.btnEnhance = btnEnhance;
    this.btnRemove = btnRemove;
    this.btnUpdate = btnUpdate;
    this.clAd = clAd;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivIllustration = ivIllustration;
    this.layoutAdNative = layoutAdNative;
    this.layoutShimmer = layoutShimmer;
    this.llReason1 = llReason1;
    this.llReason2 = llReason2;
    this.llReason3 = llReason3;
    this.scrollview = scrollview;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUninstallAnyway = tvUninstallAnyway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUninstallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUninstallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new view rather than the
    // parent, while parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_uninstall_main, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUninstallMainBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was absent.
    int id;
    // Each break leaves this labeled block, skipping the return and falling through to the error
    // path.
    missingId: {
      id = R.id.btnDontUninstall;
      // findChildViewById searches below rootView at any depth and returns null when no view has
      // the id.
      TextView btnDontUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnDontUninstall == null) {
        break missingId;
      }

      id = R.id.btn_enhance;
      TextView btnEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.layout_ad_native;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // Looked up as a plain View and then wrapped by the nested binding's own bind method, which
      // resolves the placeholder's children.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutLoadingAdsNativeBinding binding_layoutShimmer = LayoutLoadingAdsNativeBinding.bind(layoutShimmer);

      id = R.id.llReason1;
      LinearLayout llReason1 = ViewBindings.findChildViewById(rootView, id);
      if (llReason1 == null) {
        break missingId;
      }

      id = R.id.llReason2;
      LinearLayout llReason2 = ViewBindings.findChildViewById(rootView, id);
      if (llReason2 == null) {
        break missingId;
      }

      id = R.id.llReason3;
      LinearLayout llReason3 = ViewBindings.findChildViewById(rootView, id);
      if (llReason3 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUninstallAnyway;
      TextView tvUninstallAnyway = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstallAnyway == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentUninstallMainBinding((ConstraintLayout) rootView, btnDontUninstall,
          btnEnhance, btnRemove, btnUpdate, clAd, ivBack, ivHome, ivIllustration, layoutAdNative,
          binding_layoutShimmer, llReason1, llReason2, llReason3, scrollview, tvSubtitle, tvTitle,
          tvUninstallAnyway);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivHome is absent, the lookups through ivBack succeed, the ivHome check breaks,
    // and the message ends with the resource name of R.id.ivHome.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
