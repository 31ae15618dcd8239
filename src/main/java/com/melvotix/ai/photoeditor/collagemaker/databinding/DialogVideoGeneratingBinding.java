/*
 * Binds the dialog_video_generating layout, whose root is a LinearLayout, to three required
 * children: two TextViews and one ImageView. The inflate overloads build the hierarchy and hand
 * its root to bind. bind looks up descTxt, loading_gif and titleText in that order and throws if
 * any is missing.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogVideoGeneratingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final TextView titleText;

  private DialogVideoGeneratingBinding(@NonNull LinearLayout rootView, @NonNull TextView descTxt,
      @NonNull ImageView loadingGif, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descTxt = descTxt;
    this.loadingGif = loadingGif;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_video_generating, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGeneratingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can report whichever ID failed.
    int id;
    missingId: {
      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      // The resource ID is loading_gif, not the field name. If it is missing, titleText is never
      // searched for.
      ImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new DialogVideoGeneratingBinding((LinearLayout) rootView, descTxt, loadingGif,
          titleText);
    }
    // For example, a layout without titleText yields a message ending in its package:id/titleText
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
