/*
 * Holds typed references to the views of the activity_iap layout for data binding. The offer
 * section is held as a nested LayoutSalePeriodBinding rather than as a raw View. The class is
 * abstract: every factory passes R.layout.activity_iap to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The data-binding runtime then supplies the concrete instance, such as
 * ActivityIapBindingImpl, whose constructor fills these final fields. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(), so each family of overloads
 * ends in its deprecated form.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ActivityIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ImageView icCrossPro;

  @NonNull
  public final ImageView imageSlider;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivGetExclusive;

  /**
   * Unlike the other fields this is a binding object, so the offer section's own views are reached
   * through layoutOffer rather than directly from this class.
   */
  @NonNull
  public final LayoutSalePeriodBinding layoutOffer;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textCancelAnytime;

  @NonNull
  public final TextView textFetchingPrices;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields to
   * track. The views arrive already found, so the body only stores them.
   */
  protected ActivityIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBtn, ConstraintLayout btnContinue, ImageView icCrossPro, ImageView imageSlider,
      ImageView ivBlur, ImageView ivGetExclusive, LayoutSalePeriodBinding layoutOffer,
      LinearLayout ll, ProgressBar loader, TextView privacy, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RecyclerView rvPlans, TextView terms, TextView textCancelAnytime,
      TextView textFetchingPrices, TextView tvBtn, TextView tvDes1, TextView tvDes3,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBtn = arrowBtn;
    this.btnContinue = btnContinue;
    this.icCrossPro = icCrossPro;
    this.imageSlider = imageSlider;
    this.ivBlur = ivBlur;
    this.ivGetExclusive = ivGetExclusive;
    this.layoutOffer = layoutOffer;
    this.ll = ll;
    this.loader = loader;
    this.privacy = privacy;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rvPlans = rvPlans;
    this.terms = terms;
    this.textCancelAnytime = textCancelAnytime;
    this.textFetchingPrices = textFetchingPrices;
    this.tvBtn = tvBtn;
    this.tvDes1 = tvDes1;
    this.tvDes3 = tvDes3;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the process-wide default component, so a caller that sets none gets the same result
    // as passing that component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters declared on the top-level
    // view are not applied until the caller adds the view to a container.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, null, false, component);
  }

  public static ActivityIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_iap tree; the base bind returns a
    // general ViewDataBinding, hence the cast.
    return (ActivityIapBinding)bind(component, view, R.layout.activity_iap);
  }
}
