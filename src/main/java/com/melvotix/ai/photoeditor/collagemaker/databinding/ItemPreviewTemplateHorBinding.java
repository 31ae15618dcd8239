/*
 * Holds typed views for the item_preview_template_hor layout, whose root is a CardView containing
 * one ImageView. The inflate overloads build the layout and pass it to bind. bind looks up the
 * image by id and throws a NullPointerException naming that id if it is absent. The
 * constraintLayout field is the root CardView itself, so it and getRoot return the same object.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class ItemPreviewTemplateHorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final ImageView imageView;

  private ItemPreviewTemplateHorBinding(@NonNull CardView rootView,
      @NonNull CardView constraintLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; attaching happens
    // below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_template_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewTemplateHorBinding bind(@NonNull View rootView) {
    // The root is reused as the constraintLayout field rather than looked up by id; a root that is
    // not a CardView throws ClassCastException before any lookup.
    CardView constraintLayout = (CardView) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemPreviewTemplateHorBinding((CardView) rootView, constraintLayout, imageView);
    }
    // Reached only through the break, with id holding the image view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
