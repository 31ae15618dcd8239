/*
 * Binds the video prompt layout, rooted in a NestedScrollView, to typed references for nine
 * required children: the back button, generate button, card, prompt field, four text views and the
 * user image. Both inflate overloads end in bind, which resolves the children by id one after
 * another and builds the binding only once all are found. The first absent id cancels the build
 * and is reported by resource name in a NullPointerException, so any id renamed in the layout must
 * also be changed here.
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

public final class FragmentElrinoVideoPromptBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
   * Private so instances exist only through bind, with every field already checked non-null.
   */
  private FragmentElrinoVideoPromptBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout btnGenerate,
      @NonNull ConstraintLayout cardview, @NonNull EditText editext, @NonNull TextView tvBtn,
      @NonNull TextView tvCredits, @NonNull TextView tvEnterPrompt, @NonNull TextView tvPrompt,
      @NonNull ShapeableImageView userImage) {
    this.rootView = rootView;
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
  public static FragmentElrinoVideoPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElrinoVideoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the layout root itself is returned and handed to bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_elrino_video_prompt, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElrinoVideoPromptBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Breaking out of this block keeps id at the child that failed, and the code after the block
    // reports that id.
    missingId: {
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

      // The cast fails with ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentElrinoVideoPromptBinding((NestedScrollView) rootView, back, btnGenerate,
          cardview, editext, tvBtn, tvCredits, tvEnterPrompt, tvPrompt, userImage);
    }
    // Turns the numeric id into its full resource name, for example package:id/editext when the
    // prompt field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
