/*
 * Typed view holder for activity_language_with_icon. bind resolves ten required descendants by ID
 * in order, converts the shimmer_container_native view into a LayoutLoadingAdsNativeBinding, and
 * calls the private constructor. The inflate overloads only inflate the layout and delegate to
 * bind, so both paths perform the same checks. The first ID that cannot be found ends the process
 * with a NullPointerException naming its resource, so callers never see null fields.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.view.FOLanguageRecyclerView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class ActivityLanguageWithIconBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a different root type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView buttonLanguageNext;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout layoutActionbar;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final FOLanguageRecyclerView recyclerViewLanguageList;

  /**
   * A nested binding rather than a View; it wraps the view found under shimmer_container_native.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmerContainerNative;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout textView20old;

  private ActivityLanguageWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView btn, @NonNull ImageView buttonLanguageNext,
      @NonNull ImageView imageView9, @NonNull ConstraintLayout layoutActionbar,
      @NonNull FrameLayout nativeAdView,
      @NonNull FOLanguageRecyclerView recyclerViewLanguageList,
      @NonNull LayoutLoadingAdsNativeBinding shimmerContainerNative, @NonNull TextView textView19,
      @NonNull ConstraintLayout textView20old) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btn = btn;
    this.buttonLanguageNext = buttonLanguageNext;
    this.imageView9 = imageView9;
    this.layoutActionbar = layoutActionbar;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView19 = textView19;
    this.textView20old = textView20old;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the result must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only provides layout parameters, and a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_language_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageWithIconBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks from this labeled block, jumping past the return straight
    // to the throw while id still names that lookup. If nativeAdView is absent, for example, the
    // exception names it and the recycler view and later views are not searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.buttonLanguageNext;
      ImageView buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageNext == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.layoutActionbar;
      ConstraintLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageList;
      FOLanguageRecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      // Kept as a plain View since the next line only uses it to build the included layout's
      // binding.
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      LayoutLoadingAdsNativeBinding binding_shimmerContainerNative = LayoutLoadingAdsNativeBinding.bind(shimmerContainerNative);

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20old;
      ConstraintLayout textView20old = ViewBindings.findChildViewById(rootView, id);
      if (textView20old == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the root is cast to ConstraintLayout to
      // match the rootView field.
      return new ActivityLanguageWithIconBinding((ConstraintLayout) rootView, arrow, btn,
          buttonLanguageNext, imageView9, layoutActionbar, nativeAdView, recyclerViewLanguageList,
          binding_shimmerContainerNative, textView19, textView20old);
    }
    // Builds the package:type/entry resource name for the failed ID so the crash message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
