/*
 * Wraps a loading layout that exposes nothing but its ConstraintLayout root. inflate builds
 * R.layout.dialogue_loading_frame and bind only checks and casts the root.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogueLoadingFrameBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private DialogueLoadingFrameBinding(@NonNull ConstraintLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogueLoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogueLoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialogue_loading_frame, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogueLoadingFrameBinding bind(@NonNull View rootView) {
     // The parameter is annotated @NonNull, but a null is still caught here so it fails with a
     // named NullPointerException.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root of any other type throws ClassCastException.
     return new DialogueLoadingFrameBinding((ConstraintLayout) rootView);
   }
}
