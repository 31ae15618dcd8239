/*
 * Holds typed views for the item_puzzle layout: a FrameLayout root containing a SquarePuzzleView
 * and a thumbnail ImageView. inflate builds the layout from the resource and hands its root to
 * bind. bind looks up puzzle first and then thumbnail, and either returns the holder or throws a
 * NullPointerException naming the first id it could not find. The cardView field and getRoot refer
 * to the same FrameLayout.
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
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.SquarePuzzleView;

public final class ItemPuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final SquarePuzzleView puzzle;

  @NonNull
  public final ImageView thumbnail;

  private ItemPuzzleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardView,
      @NonNull SquarePuzzleView puzzle, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.puzzle = puzzle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; passing true for
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleBinding bind(@NonNull View rootView) {
    // The root itself serves as cardView; a root that is not a FrameLayout throws
    // ClassCastException before either lookup.
    FrameLayout cardView = (FrameLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.puzzle;
      SquarePuzzleView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        // Checked after puzzle, so when both views are missing the exception names the puzzle id.
        break missingId;
      }

      return new ItemPuzzleBinding((FrameLayout) rootView, cardView, puzzle, thumbnail);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
