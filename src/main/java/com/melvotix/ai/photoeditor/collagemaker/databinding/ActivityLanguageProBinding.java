/*
 * Gives typed access to the views of activity_language_pro. inflate inflates the layout and hands
 * the root to bind. bind finds eleven required descendants by ID in a fixed order, turns
 * shimmer_container_native into a LayoutLoadingAdsNativeBinding and constructs the holder. A
 * missing view stops the sequence with a NullPointerException carrying the resource name of the
 * first ID not found. A partly filled instance is never returned.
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

public final class ActivityLanguageProBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so this layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView buttonLanguageNext;

  /**
   * Found through the cl_bottom ID; like every other field it is required, so a layout variant
   * lacking it cannot be bound.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout layoutActionbar;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final FOLanguageRecyclerView recyclerViewLanguageList;

  /**
   * Holds the included loading layout's own binding, not its View, so callers reach that layout's
   * views through this object.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmerContainerNative;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout textView20old;

  private ActivityLanguageProBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView btn, @NonNull ImageView buttonLanguageNext,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout layoutActionbar, @NonNull FrameLayout nativeAdView,
      @NonNull FOLanguageRecyclerView recyclerViewLanguageList,
      @NonNull LayoutLoadingAdsNativeBinding shimmerContainerNative, @NonNull TextView textView19,
      @NonNull ConstraintLayout textView20old) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btn = btn;
    this.buttonLanguageNext = buttonLanguageNext;
    this.clBottom = clBottom;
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
  public static ActivityLanguageProBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller places getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only contributes layout parameters. Attaching
    // happens on the next lines, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_language_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageProBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks to the end of this block, past the return, so execution falls
    // through to the throw with id naming the failed lookup. If cl_bottom is missing, for
    // instance, the error names cl_bottom and no lookup after it runs.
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

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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
      // Taken as a generic View because it only serves as input to the included layout's bind on
      // the next line.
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

      // Arguments follow the constructor order, with clBottom between buttonLanguageNext and
      // imageView9. Swapping two arguments of the same type would still compile but attach the
      // wrong views.
      return new ActivityLanguageProBinding((ConstraintLayout) rootView, arrow, btn,
          buttonLanguageNext, clBottom, imageView9, layoutActionbar, nativeAdView,
          recyclerViewLanguageList, binding_shimmerContainerNative, textView19, textView20old);
    }
    // Turns the numeric ID into its package:type/entry name so the exception points at the
    // specific view, such as one ending in id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
