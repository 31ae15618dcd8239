/*
 * Holds typed references to the six views of the watch-ad / rate-us dialog layout, so callers can
 * skip lookups by id. Both inflate overloads inflate R.layout.dialog_watchad_rateus and pass the
 * new root to bind. bind finds each child by id and calls the private constructor. bind can also
 * wrap a root that was inflated elsewhere. The only state is the final view fields, each set once.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DialogWatchadRateusBinding implements ViewBinding {
   /**
    * bind casts the root to ConstraintLayout, so a layout with a different top element fails there
    * with ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatButton btnRateUs;

   @NonNull
   public final AppCompatButton btnWatchAd;

   @NonNull
   public final ImageView cross;

   @NonNull
   public final TextView descTxt;

   @NonNull
   public final ShapeableImageView imgTop;

   @NonNull
   public final TextView titleTxt;

   private DialogWatchadRateusBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatButton btnRateUs, @NonNull AppCompatButton btnWatchAd,
       @NonNull ImageView cross, @NonNull TextView descTxt,
       @NonNull ShapeableImageView imgTop, @NonNull TextView titleTxt) {
     this.rootView = rootView;
     this.btnRateUs = btnRateUs;
     this.btnWatchAd = btnWatchAd;
     this.cross = cross;
     this.descTxt = descTxt;
     this.imgTop = imgTop;
     this.titleTxt = titleTxt;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogWatchadRateusBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root gets no layout params from a container and is not attached
     // anywhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogWatchadRateusBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
     // it without adding the view; the view is attached by hand below. If attachToParent is true
     // while parent is null, addView throws NullPointerException.
     View root = inflater.inflate(R.layout.dialog_watchad_rateus, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogWatchadRateusBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // id always holds the id being looked up, so breaking out of the block leaves it naming the
     // first missing view. For example, if btnRateUs is found but btnWatchAd is not, the exception
     // names R.id.btnWatchAd and the later lookups never run.
     missingId: {
       id = R.id.btnRateUs;
       AppCompatButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
       if (btnRateUs == null) {
         break missingId;
       }

       id = R.id.btnWatchAd;
       AppCompatButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
       if (btnWatchAd == null) {
         break missingId;
       }

       id = R.id.cross;
       ImageView cross = ViewBindings.findChildViewById(rootView, id);
       if (cross == null) {
         break missingId;
       }

       id = R.id.descTxt;
       TextView descTxt = ViewBindings.findChildViewById(rootView, id);
       if (descTxt == null) {
         break missingId;
       }

       id = R.id.imgTop;
       ShapeableImageView imgTop = ViewBindings.findChildViewById(rootView, id);
       if (imgTop == null) {
         break missingId;
       }

       id = R.id.titleTxt;
       TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
       if (titleTxt == null) {
         break missingId;
       }

       return new DialogWatchadRateusBinding((ConstraintLayout) rootView, btnRateUs, btnWatchAd,
           cross, descTxt, imgTop, titleTxt);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
