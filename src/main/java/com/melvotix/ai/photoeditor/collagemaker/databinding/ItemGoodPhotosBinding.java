/*
 * Plain view binding for item_good_photos that holds the root FrameLayout and two ImageViews, icon
 * and mainImg. inflate always inflates unattached and then hands the root to bind. bind looks up
 * each id under the root and builds the object only when both views are present.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * View binding for item_good_photos: an example picture and its tick or cross.
 */
public final class ItemGoodPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mainImg;

  private ItemGoodPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView mainImg) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainImg = mainImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps a single path
    // through bind. The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_good_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order, icon then main_img. The first missing one breaks out of the block
    // with id still holding that missing id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemGoodPhotosBinding((FrameLayout) rootView, icon, mainImg);
    }
    // Turns the missing id into its resource name for the message; for example, a layout without
    // main_img reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
