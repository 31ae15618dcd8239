/*
 * Connects the dialog_hair_color_picker layout to typed view references. Either inflate method
 * builds the view tree and passes it to bind. bind looks up six required child views by id and
 * stores them, with the root, in one object whose fields never change. The root must be a
 * RelativeLayout and every child must be present; otherwise bind throws.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogHairColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnCamera;

  @NonNull
  public final ConstraintLayout btnGallery;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCamera;

  private DialogHairColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnCamera, @NonNull ConstraintLayout btnGallery,
      @NonNull ImageView close, @NonNull TextView titleText, @NonNull TextView tvBtn,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.close = close;
    this.titleText = titleText;
    this.tvBtn = tvBtn;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHairColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHairColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies layout params and the addView below does the attaching. That means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hair_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHairColorPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // For example, if btn_camera is found but btn_gallery is absent, id ends as R.id.btn_gallery
    // and the later ids are never checked.
    missingId: {
      id = R.id.btn_camera;
      ConstraintLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ConstraintLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogHairColorPickerBinding((RelativeLayout) rootView, btnCamera, btnGallery,
          close, titleText, tvBtn, tvCamera);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
