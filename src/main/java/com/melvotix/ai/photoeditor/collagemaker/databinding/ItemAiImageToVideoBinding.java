/*
 * Holds the single image view of the item_ai_image_to_video layout. inflate builds the tree and
 * calls bind, which checks the one required id. The returned holder's getRoot is the
 * ConstraintLayout that contains the image.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class ItemAiImageToVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ShapeableImageView, so shape and corner settings from the Material library apply to
   * it.
   */
  @NonNull
  public final ShapeableImageView image;

  private ItemAiImageToVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiImageToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiImageToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the item root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_ai_image_to_video, parent, false);
    if (attachToParent) {
      // This line throws when parent is null, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiImageToVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemAiImageToVideoBinding((ConstraintLayout) rootView, image);
    }
    // Control reaches this line only when the image is missing, and the message then names the
    // image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
