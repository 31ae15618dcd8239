/*
 * Binds a native ad layout whose root is a NativeAdView, so getRoot hands callers the ad container
 * type from the Google Mobile Ads SDK. The other fields are the app icon, body, call-to-action
 * button, headline, media view, guideline, a content ConstraintLayout and a text label. inflate
 * builds R.layout.fo_uninstall_native_ads and delegates to bind. bind resolves all eight children
 * by id and fails on the first one it cannot find.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;

public final class FoUninstallNativeAdsBinding implements ViewBinding {
   /**
    * bind stores the root cast to NativeAdView, so this layout's top element must be that type.
    */
   @NonNull
   private final NativeAdView rootView;

   @NonNull
   public final ShapeableImageView adAppIcon;

   @NonNull
   public final TextView adBody;

   @NonNull
   public final AppCompatButton adCallToAction;

   @NonNull
   public final TextView adHeadline;

   @NonNull
   public final MediaView adMedia;

   @NonNull
   public final Guideline guide;

   @NonNull
   public final ConstraintLayout llAdsContent;

   @NonNull
   public final TextView txtAds;

   private FoUninstallNativeAdsBinding(@NonNull NativeAdView rootView,
       @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
       @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
       @NonNull MediaView adMedia, @NonNull Guideline guide,
       @NonNull ConstraintLayout llAdsContent, @NonNull TextView txtAds) {
     this.rootView = rootView;
     this.adAppIcon = adAppIcon;
     this.adBody = adBody;
     this.adCallToAction = adCallToAction;
     this.adHeadline = adHeadline;
     this.adMedia = adMedia;
     this.guide = guide;
     this.llAdsContent = llAdsContent;
     this.txtAds = txtAds;
   }

   @Override
   @NonNull
   public NativeAdView getRoot() {
     return rootView;
   }

   @NonNull
   public static FoUninstallNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FoUninstallNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent supplies layout params only. When attachToParent is true the parent must be
     // non-null or addView throws.
     View root = inflater.inflate(R.layout.fo_uninstall_native_ads, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FoUninstallNativeAdsBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // The eight lookups run in a fixed order, and any null result breaks out with id unchanged.
     // If the first four resolve but ad_media does not, the message names R.id.ad_media and guide,
     // llAdsContent and txtAds are never searched.
     missingId: {
       id = R.id.ad_app_icon;
       ShapeableImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
       if (adAppIcon == null) {
         break missingId;
       }

       id = R.id.ad_body;
       TextView adBody = ViewBindings.findChildViewById(rootView, id);
       if (adBody == null) {
         break missingId;
       }

       id = R.id.ad_call_to_action;
       AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
       if (adCallToAction == null) {
         break missingId;
       }

       id = R.id.ad_headline;
       TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
       if (adHeadline == null) {
         break missingId;
       }

       id = R.id.ad_media;
       MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
       if (adMedia == null) {
         break missingId;
       }

       id = R.id.guide;
       Guideline guide = ViewBindings.findChildViewById(rootView, id);
       if (guide == null) {
         break missingId;
       }

       // llAdsContent is found among the children, unlike the root. findChildViewById never
       // matches rootView itself.
       id = R.id.llAdsContent;
       ConstraintLayout llAdsContent = ViewBindings.findChildViewById(rootView, id);
       if (llAdsContent == null) {
         break missingId;
       }

       id = R.id.txtAds;
       TextView txtAds = ViewBindings.findChildViewById(rootView, id);
       if (txtAds == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the inflated root is not a NativeAdView.
       return new FoUninstallNativeAdsBinding((NativeAdView) rootView, adAppIcon, adBody,
           adCallToAction, adHeadline, adMedia, guide, llAdsContent, txtAds);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
