/*
 * Binds the spin-adjust panel layout: a cross and a tick icon, left, right, horizontal and
 * vertical buttons, and a guideline. Both inflate overloads inflate
 * R.layout.dynamic_spin_items_layout and hand the root to bind. bind looks up the children in a
 * fixed order and stops at the first absent one. adjustLayout is the root view itself, so it and
 * getRoot() always return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class DynamicSpinItemsLayoutBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout adjustLayout;

   @NonNull
   public final ImageView btnCross;

   @NonNull
   public final AppCompatButton btnHor;

   @NonNull
   public final AppCompatButton btnLeft;

   @NonNull
   public final AppCompatButton btnRight;

   @NonNull
   public final ImageView btnTick;

   @NonNull
   public final AppCompatButton btnVer;

   @NonNull
   public final Guideline guide;

   private DynamicSpinItemsLayoutBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout adjustLayout, @NonNull ImageView btnCross,
       @NonNull AppCompatButton btnHor, @NonNull AppCompatButton btnLeft,
       @NonNull AppCompatButton btnRight, @NonNull ImageView btnTick,
       @NonNull AppCompatButton btnVer, @NonNull Guideline guide) {
     this.rootView = rootView;
     this.adjustLayout = adjustLayout;
     this.btnCross = btnCross;
     this.btnHor = btnHor;
     this.btnLeft = btnLeft;
     this.btnRight = btnRight;
     this.btnTick = btnTick;
     this.btnVer = btnVer;
     this.guide = guide;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DynamicSpinItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DynamicSpinItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent lets LayoutInflater derive layout params while attachment stays under
     // attachToParent. A true flag with a null parent throws NullPointerException.
     View root = inflater.inflate(R.layout.dynamic_spin_items_layout, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DynamicSpinItemsLayoutBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     missingId: {
       // adjustLayout is not looked up by id because findChildViewById only scans the root's
       // children and could never match the root itself. The root is cast and reused instead; a
       // non-ConstraintLayout root throws ClassCastException here.
       ConstraintLayout adjustLayout = (ConstraintLayout) rootView;

       // id is reassigned before each lookup, so after a break it names the missing view. If
       // btn_cross, btn_hor and btn_left resolve but btn_right does not, the exception names
       // R.id.btn_right.
       id = R.id.btn_cross;
       ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
       if (btnCross == null) {
         break missingId;
       }

       id = R.id.btn_hor;
       AppCompatButton btnHor = ViewBindings.findChildViewById(rootView, id);
       if (btnHor == null) {
         break missingId;
       }

       id = R.id.btn_left;
       AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
       if (btnLeft == null) {
         break missingId;
       }

       id = R.id.btn_right;
       AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
       if (btnRight == null) {
         break missingId;
       }

       id = R.id.btn_tick;
       ImageView btnTick = ViewBindings.findChildViewById(rootView, id);
       if (btnTick == null) {
         break missingId;
       }

       id = R.id.btn_ver;
       AppCompatButton btnVer = ViewBindings.findChildViewById(rootView, id);
       if (btnVer == null) {
         break missingId;
       }

       id = R.id.guide;
       // Guideline is a ConstraintLayout helper view, but it is still a child with an id and is
       // required like the others.
       Guideline guide = ViewBindings.findChildViewById(rootView, id);
       if (guide == null) {
         break missingId;
       }

       return new DynamicSpinItemsLayoutBinding((ConstraintLayout) rootView, adjustLayout, btnCross,
           btnHor, btnLeft, btnRight, btnTick, btnVer, guide);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
