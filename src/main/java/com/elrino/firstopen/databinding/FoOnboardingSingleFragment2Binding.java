/*
 * Maps the fo_onboarding_single_fragment_2 layout onto typed fields: a ConstraintLayout root with
 * an FOOnboardingImageView, a LinearLayout and title and subtitle AppCompatTextViews. inflate
 * creates the view tree and passes it to bind, which can also be called on its own with a tree
 * built elsewhere. Construction happens only after all four lookups succeed; otherwise bind throws
 * a NullPointerException naming the first id it could not find.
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

public final class FoOnboardingSingleFragment2Binding implements ViewBinding {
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

  private FoOnboardingSingleFragment2Binding(@NonNull ConstraintLayout rootView,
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
  public static FoOnboardingSingleFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the resulting root is neither given parent layout params nor
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoOnboardingSingleFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root; with true it would return
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.fo_onboarding_single_fragment_2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoOnboardingSingleFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id holding the failed lookup. For example, if
    // fo_onboarding_middle_layout is missing, only the image was found, and the subtitle and title
    // lookups are skipped.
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

      // The cast means the layout root has to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FoOnboardingSingleFragment2Binding((ConstraintLayout) rootView, foOnboardingImage,
          foOnboardingMiddleLayout, foOnboardingSubTitle, foOnboardingTitle);
    }
    // id is the first unresolved view; getResourceName gives its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
