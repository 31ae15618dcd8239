/*
 * Binds the AI prompt screen layout, whose root is a NestedScrollView, to typed references for ten
 * required children such as the prompt EditText, the generate button and the user image. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and builds the
 * binding only when all of them are present. A missing child stops the lookup at once and surfaces
 * as a NullPointerException naming that id's resource, so the layout and this class must keep the
 * same ids.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FragmentElrinoPromptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final EditText editext;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvEnterPrompt;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final ShapeableImageView userImage;

  /**
   * Private so instances come only from bind, after every child has been checked non-null.
   */
  private FragmentElrinoPromptBinding(@NonNull NestedScrollView rootView, @NonNull ImageView arrowBtn,
      @NonNull ImageView back, @NonNull ConstraintLayout btnGenerate,
      @NonNull ConstraintLayout cardview, @NonNull EditText editext, @NonNull TextView tvBtn,
      @NonNull TextView tvCredits, @NonNull TextView tvEnterPrompt, @NonNull TextView tvPrompt,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.back = back;
    this.btnGenerate = btnGenerate;
    this.cardview = cardview;
    this.editext = editext;
    this.tvBtn = tvBtn;
    this.tvCredits = tvCredits;
    this.tvEnterPrompt = tvEnterPrompt;
    this.tvPrompt = tvPrompt;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElrinoPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrinoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root itself comes back rather than the parent,
    // which is the view bind searches under.
    View root = inflater.inflate(R.layout.fragment_elrino_prompt, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; passing true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrinoPromptBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Each break leaves this block with id still holding the failed lookup, which skips the return
    // below.
    missingId: {
      id = R.id.arrow_btn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      ConstraintLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cardview;
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.editext;
      EditText editext = ViewBindings.findChildViewById(rootView, id);
      if (editext == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_enter_prompt;
      TextView tvEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.userImage;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentElrinoPromptBinding((NestedScrollView) rootView, arrowBtn, back, btnGenerate,
          cardview, editext, tvBtn, tvCredits, tvEnterPrompt, tvPrompt, userImage);
    }
    // Reached only after a break; turns the numeric id into its package:type/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
