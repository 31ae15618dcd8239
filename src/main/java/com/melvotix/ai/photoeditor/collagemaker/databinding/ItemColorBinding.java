/*
 * Binds the item_color layout, whose root LinearLayout holds an image view with id imageColor, and
 * has no data binding variables. inflate always inflates detached and then optionally adds the
 * root to the parent. bind looks up imageColor and, if it is absent, throws with the missing
 * resource name.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final LinearLayout ll;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageColor,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.imageColor = imageColor;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and the
    // explicit addView then attaches the root; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block is the single failure path, taken when imageColor cannot be found
    // under the root.
    missingId: {
      id = R.id.imageColor;
      ImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      // ll is the root itself, so the same LinearLayout fills both rootView and ll.
      LinearLayout ll = (LinearLayout) rootView;

      return new ItemColorBinding((LinearLayout) rootView, imageColor, ll);
    }
    // Converts the numeric id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
