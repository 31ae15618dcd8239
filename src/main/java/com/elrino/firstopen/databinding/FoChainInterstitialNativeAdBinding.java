/*
 * Binds the fo_chain_interstitial_native_ad layout, rooted at a FrameLayout, to four typed fields:
 * two FrameLayout containers and two AppCompatTextView views. An inflate overload builds the tree,
 * and bind then looks up each ID in turn and throws at the first absent one, naming it. The
 * constructor is private and runs only after all four lookups succeed, so every public field is
 * non-null.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;

public final class FoChainInterstitialNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout foSafeAreaView;

  @NonNull
  public final FrameLayout frInterstitialNativeAds;

  /**
   * Declared as an AppCompatTextView, the same type as the countdown view below.
   */
  @NonNull
  public final AppCompatTextView iconInterstitialNativeClose;

  @NonNull
  public final AppCompatTextView tvCountdownInterstitialNativeClose;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private FoChainInterstitialNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout foSafeAreaView, @NonNull FrameLayout frInterstitialNativeAds,
      @NonNull AppCompatTextView iconInterstitialNativeClose,
      @NonNull AppCompatTextView tvCountdownInterstitialNativeClose) {
    this.rootView = rootView;
    this.foSafeAreaView = foSafeAreaView;
    this.frInterstitialNativeAds = frInterstitialNativeAds;
    this.iconInterstitialNativeClose = iconInterstitialNativeClose;
    this.tvCountdownInterstitialNativeClose = tvCountdownInterstitialNativeClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FoChainInterstitialNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoChainInterstitialNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.fo_chain_interstitial_native_ad, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout from this layout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FoChainInterstitialNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first view that
    // is missing. Example: if fo_safe_area_view is found but frInterstitialNativeAds is not, the
    // message names frInterstitialNativeAds and the two text views are never looked up.
    missingId: {
      id = R.id.fo_safe_area_view;
      FrameLayout foSafeAreaView = ViewBindings.findChildViewById(rootView, id);
      if (foSafeAreaView == null) {
        break missingId;
      }

      id = R.id.frInterstitialNativeAds;
      FrameLayout frInterstitialNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frInterstitialNativeAds == null) {
        break missingId;
      }

      id = R.id.iconInterstitialNativeClose;
      AppCompatTextView iconInterstitialNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (iconInterstitialNativeClose == null) {
        break missingId;
      }

      id = R.id.tvCountdownInterstitialNativeClose;
      AppCompatTextView tvCountdownInterstitialNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownInterstitialNativeClose == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null views.
      return new FoChainInterstitialNativeAdBinding((FrameLayout) rootView, foSafeAreaView,
          frInterstitialNativeAds, iconInterstitialNativeClose, tvCountdownInterstitialNativeClose);
    }
    // Reached only through a break. getResourceName converts the int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
