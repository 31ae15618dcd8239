/*
 * Gives typed access to the views of the generated-video fragment layout. inflate builds the view
 * tree from R.layout.fragment_generated_video and passes it to bind. bind finds ten required child
 * views by id and hands them, with the root, to the private constructor. If any id is absent, bind
 * stops at the first one and throws, so a binding object only exists when every field is non-null.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentGeneratedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ShapeableImageView currentImage;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView title;

  private FragmentGeneratedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnReport,
      @NonNull ShapeableImageView currentImage, @NonNull TextView download,
      @NonNull ImageView playIcon, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView27, @NonNull TextView textView32,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.currentImage = currentImage;
    this.download = download;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.textView27 = textView27;
    this.textView32 = textView32;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent, while still using parent to build layout params. The view is added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_generated_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratedVideoBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below. The lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView for the id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.currentImage;
      ShapeableImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentGeneratedVideoBinding((ConstraintLayout) rootView, btnBack, btnReport,
          currentImage, download, playIcon, playerView, progressBar, textView27, textView32, title);
    }
    // For example, if playIcon is missing, id still holds R.id.playIcon here, and the message ends
    // with its full resource name in package:id/playIcon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
