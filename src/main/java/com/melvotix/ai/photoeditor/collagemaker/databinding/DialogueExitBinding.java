/*
 * Wraps the exit dialog layout: an ad image, a close icon, exit and rate buttons, and two plain
 * views, each held as a final field. inflate builds R.layout.dialogue_exit and delegates to bind.
 * bind resolves every child by id in a fixed order and throws on the first one that is absent.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogueExitBinding implements ViewBinding {
   /**
    * getRoot returns this field; it is the view passed to bind, cast to ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView adImg;

   @NonNull
   public final View bottomLine;

   @NonNull
   public final ImageView closeDg;

   @NonNull
   public final AppCompatButton exitApp;

   @NonNull
   public final AppCompatButton rateUs;

   @NonNull
   public final View viewTop;

   private DialogueExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
       @NonNull View bottomLine, @NonNull ImageView closeDg, @NonNull AppCompatButton exitApp,
       @NonNull AppCompatButton rateUs, @NonNull View viewTop) {
     this.rootView = rootView;
     this.adImg = adImg;
     this.bottomLine = bottomLine;
     this.closeDg = closeDg;
     this.exitApp = exitApp;
     this.rateUs = rateUs;
     this.viewTop = viewTop;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogueExitBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogueExitBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // A non-null parent only supplies layout params here; the view is added to it only when
     // attachToParent is true. That case needs a non-null parent.
     View root = inflater.inflate(R.layout.dialogue_exit, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogueExitBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // ViewBindings.findChildViewById searches the children of rootView, not the root itself. A
     // null result breaks out with id still set, so the message names that view, for example
     // R.id.closeDg when only the first two lookups succeed.
     missingId: {
       id = R.id.ad_img;
       ImageView adImg = ViewBindings.findChildViewById(rootView, id);
       if (adImg == null) {
         break missingId;
       }

       id = R.id.bottomLine;
       // bottomLine and viewTop are typed as plain View, so any widget carrying these ids passes
       // the lookup.
       View bottomLine = ViewBindings.findChildViewById(rootView, id);
       if (bottomLine == null) {
         break missingId;
       }

       id = R.id.closeDg;
       ImageView closeDg = ViewBindings.findChildViewById(rootView, id);
       if (closeDg == null) {
         break missingId;
       }

       id = R.id.exitApp;
       AppCompatButton exitApp = ViewBindings.findChildViewById(rootView, id);
       if (exitApp == null) {
         break missingId;
       }

       id = R.id.rateUs;
       AppCompatButton rateUs = ViewBindings.findChildViewById(rootView, id);
       if (rateUs == null) {
         break missingId;
       }

       id = R.id.viewTop;
       View viewTop = ViewBindings.findChildViewById(rootView, id);
       if (viewTop == null) {
         break missingId;
       }

       return new DialogueExitBinding((ConstraintLayout) rootView, adImg, bottomLine, closeDg,
           exitApp, rateUs, viewTop);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
