/*
 * Gives typed, final references to the views of the activity_iap_ai layout, so callers reach them
 * without calling findViewById. The static inflate methods build the view tree from
 * R.layout.activity_iap_ai through ViewDataBinding.inflateInternal. The bind methods wrap a tree
 * that was already inflated from that layout. Both hand back the implementation class that the
 * data binding library picks for that layout id. That class looks each view up once and passes it
 * to the protected constructor, which stores it for the life of the binding.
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

/**
 * Abstract so that the view lookup lives in the implementation class, which the library chooses
 * from the layout id; callers only ever see this type.
 */
public abstract class ActivityIapAiBinding extends ViewDataBinding {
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
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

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
  public final TextView tvDes4;

  @NonNull
  public final TextView tvDes5;

  @NonNull
  public final TextView tvDes6;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExclusive;

  /**
   * _localFieldCount tells the base class how many observables to watch, and the implementation
   * passes 0. The parameters are positional and many share a type, so swapping two of them, such
   * as two TextViews, still compiles but stores the wrong view in each field.
   */
  protected ActivityIapAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBtn, ConstraintLayout btnContinue, ImageView icCrossPro, ImageView imageSlider,
      ImageView ivBlur, ImageView ivGetExclusive, LinearLayout ll, ProgressBar loader,
      TextView privacy, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6, RecyclerView rvPlans,
      TextView terms, TextView textCancelAnytime, TextView textFetchingPrices, TextView tvBtn,
      TextView tvDes1, TextView tvDes3, TextView tvDes4, TextView tvDes5, TextView tvDes6,
      TextView tvDescription, TextView tvExclusive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBtn = arrowBtn;
    this.btnContinue = btnContinue;
    this.icCrossPro = icCrossPro;
    this.imageSlider = imageSlider;
    this.ivBlur = ivBlur;
    this.ivGetExclusive = ivGetExclusive;
    this.ll = ll;
    this.loader = loader;
    this.privacy = privacy;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rvPlans = rvPlans;
    this.terms = terms;
    this.textCancelAnytime = textCancelAnytime;
    this.textFetchingPrices = textFetchingPrices;
    this.tvBtn = tvBtn;
    this.tvDes1 = tvDes1;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDes5 = tvDes5;
    this.tvDes6 = tvDes6;
    this.tvDescription = tvDescription;
    this.tvExclusive = tvExclusive;
  }

  @NonNull
  public static ActivityIapAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies the
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityIapAiBinding>inflateInternal(inflater, R.layout.activity_iap_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIapAiBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent, so the top view's layout attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIapAiBinding>inflateInternal(inflater, R.layout.activity_iap_ai, null, false, component);
  }

  public static ActivityIapAiBinding bind(@NonNull View view) {
    // Does not inflate anything; it maps a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIapAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_iap_ai, so the view passed in must come from that
    // layout.
    return (ActivityIapAiBinding)bind(component, view, R.layout.activity_iap_ai);
  }
}
