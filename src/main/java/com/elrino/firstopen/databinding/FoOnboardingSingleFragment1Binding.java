/*
 * Binds the fo_onboarding_single_fragment_1 layout, a ConstraintLayout holding an
 * FOOnboardingImageView, a LinearLayout and two AppCompatTextView labels, to typed fields. Callers
 * either inflate the layout, and inflate then passes the root to bind, or hand an existing view to
 * bind directly. bind resolves the four ids in a fixed order and calls the private constructor
 * only after all of them are found, so a returned binding never has a null field.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;
import com.elrino.firstopen.widget.FOOnboardingImageView;

public final class FoOnboardingSingleFragment1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FOOnboardingImageView foOnboardingImage;

  @NonNull
  public final LinearLayout foOnboardingMiddleLayout;

  @NonNull
  public final AppCompatTextView foOnboardingSubTitle;

  @NonNull
  public final AppCompatTextView foOnboardingTitle;

  private FoOnboardingSingleFragment1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FOOnboardingImageView foOnboardingImage,
      @NonNull LinearLayout foOnboardingMiddleLayout,
      @NonNull AppCompatTextView foOnboardingSubTitle, @NonNull AppCompatTextView foOnboardingTitle) {
    this.rootView = rootView;
    this.foOnboardingImage = foOnboardingImage;
    this.foOnboardingMiddleLayout = foOnboardingMiddleLayout;
    this.foOnboardingSubTitle = foOnboardingSubTitle;
    this.foOnboardingTitle = foOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoOnboardingSingleFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoOnboardingSingleFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent; attachment
    // happens separately just below.
    View root = inflater.inflate(R.layout.fo_onboarding_single_fragment_1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoOnboardingSingleFragment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks to the code after this block, with id left at that view's id. For
    // example, if fo_onboarding_sub_title is absent, the image and middle layout were already
    // found, id names the subtitle, and the title is never searched.
    missingId: {
      id = R.id.fo_onboarding_image;
      FOOnboardingImageView foOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (foOnboardingImage == null) {
        break missingId;
      }

      id = R.id.fo_onboarding_middle_layout;
      LinearLayout foOnboardingMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (foOnboardingMiddleLayout == null) {
        break missingId;
      }

      id = R.id.fo_onboarding_sub_title;
      AppCompatTextView foOnboardingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (foOnboardingSubTitle == null) {
        break missingId;
      }

      id = R.id.fo_onboarding_title;
      AppCompatTextView foOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (foOnboardingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FoOnboardingSingleFragment1Binding((ConstraintLayout) rootView, foOnboardingImage,
          foOnboardingMiddleLayout, foOnboardingSubTitle, foOnboardingTitle);
    }
    // Only reached through a break, so id is always the first view that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
