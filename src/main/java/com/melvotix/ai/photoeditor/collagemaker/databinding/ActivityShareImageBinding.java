/*
 * Gives typed access to the views of the activity_share_image layout and to three data-binding
 * variables read by its expressions: a ShareImageViewModel, the ShareImageActivity and an
 * ExtrasShareImageActivity. The variables live in protected @Bindable fields. Their setters are
 * abstract, so a concrete subclass decides how a new value is stored and rebound, while the
 * getters only read the fields. Instances come from the static inflate and bind methods, which
 * pass the default binding component, or the caller's, to ViewDataBinding together with this
 * layout's id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.before_after_slider.BeforeAfterSlider;

/**
 * Every view field is final and set once in the constructor; only the three variable fields can
 * change afterwards.
 */
public abstract class ActivityShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clUploadMore;

  @NonNull
  public final ImageView deletebtnImg;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView homebtnImg;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RelativeLayout layoutSavedImage;

  /**
   * The binding of an included layout rather than a view; reach its views through it.
   */
  @NonNull
  public final LayoutLoadingAdsNativeBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerviewMedia;

  @NonNull
  public final ImageView savedImg;

  @NonNull
  public final BeforeAfterSlider slider;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShareTo;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvCollage;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until a setViewModel implementation stores a value here.
   */
  @Bindable
  protected ShareImageViewModel mViewModel;

  /**
   * While set, this binding holds a reference to the activity and keeps it reachable.
   */
  @Bindable
  protected ShareImageActivity mActivity;

  @Bindable
  protected ExtrasShareImageActivity mExtras;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view arguments
   * are stored one for one into the fields of the same name.
   */
  protected ActivityShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd, ConstraintLayout clBack, ConstraintLayout clEdit,
      ConstraintLayout clUploadMore, ImageView deletebtnImg, Guideline guide, ImageView homebtnImg,
      FrameLayout layoutAdNative, RelativeLayout layoutSavedImage,
      LayoutLoadingAdsNativeBinding layoutShimmer, ConstraintLayout parentLayout,
      RecyclerView recyclerviewMedia, ImageView savedImg, BeforeAfterSlider slider,
      TextView textShare, TextView textShareTo, RelativeLayout topBar, TextView tvCollage,
      TextView tvEdit, TextView tvUpload, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.clBack = clBack;
    this.clEdit = clEdit;
    this.clUploadMore = clUploadMore;
    this.deletebtnImg = deletebtnImg;
    this.guide = guide;
    this.homebtnImg = homebtnImg;
    this.layoutAdNative = layoutAdNative;
    this.layoutSavedImage = layoutSavedImage;
    this.layoutShimmer = layoutShimmer;
    this.parentLayout = parentLayout;
    this.recyclerviewMedia = recyclerviewMedia;
    this.savedImg = savedImg;
    this.slider = slider;
    this.textShare = textShare;
    this.textShareTo = textShareTo;
    this.topBar = topBar;
    this.tvCollage = tvCollage;
    this.tvEdit = tvEdit;
    this.tvUpload = tvUpload;
    this.viewLine = viewLine;
  }

  /**
   * getViewModel returns whatever the implementation last stored in mViewModel, so it reads null
   * until a value is set here.
   */
  public abstract void setViewModel(@Nullable ShareImageViewModel viewModel);

  @Nullable
  public ShareImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The activity is passed in as a variable, not taken from the view's context; getActivity
   * returns only what was stored.
   */
  public abstract void setActivity(@Nullable ShareImageActivity activity);

  @Nullable
  public ShareImageActivity getActivity() {
    return mActivity;
  }

  /**
   * Same pattern as the other two variables: getExtras returns only what an implementation of this
   * setter stored.
   */
  public abstract void setExtras(@Nullable ExtrasShareImageActivity extras);

  @Nullable
  public ExtrasShareImageActivity getExtras() {
    return mExtras;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default binding component held by
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; either way the returned binding
    // wraps the new hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so the result needs no cast.
    return ViewDataBinding.<ActivityShareImageBinding>inflateInternal(inflater, R.layout.activity_share_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityShareImageBinding>inflateInternal(inflater, R.layout.activity_share_image, null, false, component);
  }

  public static ActivityShareImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from activity_share_image because the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityShareImageBinding)bind(component, view, R.layout.activity_share_image);
  }
}
