/*
 * Gives typed access to the fo_onboarding_single_fragment_3 layout: a ConstraintLayout containing
 * an FOOnboardingImageView, a LinearLayout and two AppCompatTextViews. Both inflate overloads end
 * in bind, the single place where the child views are searched for and checked. bind visits image,
 * middle layout, subtitle and title in that order and constructs the binding only when none is
 * null; the first miss ends the search and is reported by name in a NullPointerException.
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

public final class FoOnboardingSingleFragment3Binding implements ViewBinding {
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

  private FoOnboardingSingleFragment3Binding(@NonNull ConstraintLayout rootView,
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
  public static FoOnboardingSingleFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; placing the root is then up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoOnboardingSingleFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so that the inflated root, not parent, is what reaches bind;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fo_onboarding_single_fragment_3, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoOnboardingSingleFragment3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of the labelled block skips construction and goes to the throw. For example, a
    // missing fo_onboarding_title is found only after the other three succeed, and id ends at
    // R.id.fo_onboarding_title.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FoOnboardingSingleFragment3Binding((ConstraintLayout) rootView, foOnboardingImage,
          foOnboardingMiddleLayout, foOnboardingSubTitle, foOnboardingTitle);
    }
    // Runs only after a break; the id saved by the last lookup identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
