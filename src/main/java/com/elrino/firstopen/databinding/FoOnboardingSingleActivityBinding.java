/*
 * Holds typed references to the views of the fo_onboarding_single_activity layout. The root is a
 * ConstraintLayout containing a next button, two FrameLayouts, a navigation LinearLayout, a
 * shimmer placeholder, a TabLayout and an EdgeSwipeViewPager. Both inflate overloads pass into
 * bind, which looks up each required child by id and only then builds the instance through the
 * private constructor, so every public field is non-null once an instance exists. If any child is
 * absent, bind stops at the first missing id and throws a NullPointerException naming that
 * resource.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;
import com.elrino.firstopen.core.onboarding.component.EdgeSwipeViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FoOnboardingSingleActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNextOnboarding;

  @NonNull
  public final FrameLayout containerAd;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Bound from R.id.shimmer_container_native; the field name is the camelCase form of that
   * snake_case id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TabLayout tabLayoutOnboarding;

  @NonNull
  public final EdgeSwipeViewPager viewPagerOnboarding;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FoOnboardingSingleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNextOnboarding, @NonNull FrameLayout containerAd,
      @NonNull LinearLayout llNavigation, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TabLayout tabLayoutOnboarding,
      @NonNull EdgeSwipeViewPager viewPagerOnboarding) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.containerAd = containerAd;
    this.llNavigation = llNavigation;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tabLayoutOnboarding = tabLayoutOnboarding;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoOnboardingSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's own layout_ attributes
    // have no container to apply to, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoOnboardingSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root rather than parent. parent
    // still supplies layout params, and the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.fo_onboarding_single_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoOnboardingSingleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block to the throw below. Lookups run in
    // declaration order, so only the first absent view is reported. For example, if containerAd is
    // missing, id still holds R.id.containerAd, and llNavigation and the views after it are never
    // searched.
    missingId: {
      id = R.id.btnNextOnboarding;
      AppCompatTextView btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.containerAd;
      FrameLayout containerAd = ViewBindings.findChildViewById(rootView, id);
      if (containerAd == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.tabLayoutOnboarding;
      TabLayout tabLayoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOnboarding == null) {
        break missingId;
      }

      id = R.id.viewPagerOnboarding;
      EdgeSwipeViewPager viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FoOnboardingSingleActivityBinding((ConstraintLayout) rootView, btnNextOnboarding,
          containerAd, llNavigation, nativeAdView, shimmerContainerNative, tabLayoutOnboarding,
          viewPagerOnboarding);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
