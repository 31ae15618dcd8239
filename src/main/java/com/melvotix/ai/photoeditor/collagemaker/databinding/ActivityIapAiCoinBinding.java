/*
 * Gives typed, final references to the views of the activity_iap_ai_coin layout, including three
 * coin-pack views that are each wrapped in their own LayoutIapCoinBinding. The static inflate
 * methods build the tree from R.layout.activity_iap_ai_coin through
 * ViewDataBinding.inflateInternal. The bind methods wrap a tree that was already inflated from
 * that layout. Both return the implementation class the data binding library picks for that layout
 * id. That class resolves each view once and hands it to the protected constructor, which keeps it
 * for the life of the binding.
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
 * Abstract so that the lookup lives in the implementation class, chosen by the library from the
 * layout id; callers use only this type.
 */
public abstract class ActivityIapAiCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final ConstraintLayout btnContinue;

  /**
   * The implementation reads this view from slot 1 of its bindings array rather than from its id
   * table.
   */
  @NonNull
  public final ConstraintLayout clCoins;

  /**
   * The constructor binds it only when its view was found in the inflated layout; activity_iap_ai
   * _coin always holds all three coin packs (IapCoinsActivityQwenAi uses them as non-null).
   */
  @NonNull
  public final LayoutIapCoinBinding coin200;

  /**
   * coin2500 and coin400 are set in the same way as coin200. Note that the constructor takes them
   * in the order 200, 2500, 400, not in ascending order.
   */
  @NonNull
  public final LayoutIapCoinBinding coin2500;

  @NonNull
  public final LayoutIapCoinBinding coin400;

  @NonNull
  public final ImageView icCrossPro;

  @NonNull
  public final ImageView imageSlider;

  @NonNull
  public final ImageView ivBlur;

  /**
   * This is a TextView here, while the field with the same name in ActivityIapAiBinding is an
   * ImageView, so code shared by both screens cannot treat the two fields alike.
   */
  @NonNull
  public final TextView ivGetExclusive;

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
   * _localFieldCount is the number of observables to watch, and the implementation passes 0. The
   * parameters are positional and several share a type, so swapping a pair, such as two
   * RelativeLayouts or two coin bindings, still compiles but binds the wrong view.
   */
  protected ActivityIapAiCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBtn, ConstraintLayout btnContinue, ConstraintLayout clCoins,
      LayoutIapCoinBinding coin200, LayoutIapCoinBinding coin2500, LayoutIapCoinBinding coin400,
      ImageView icCrossPro, ImageView imageSlider, ImageView ivBlur, TextView ivGetExclusive,
      LinearLayout ll, ProgressBar loader, TextView privacy, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rl4, RelativeLayout rl5, RelativeLayout rl6,
      RecyclerView rvPlans, TextView terms, TextView textCancelAnytime, TextView textFetchingPrices,
      TextView tvBtn, TextView tvDes1, TextView tvDes3, TextView tvDes4, TextView tvDes5,
      TextView tvDes6, TextView tvDescription, TextView tvExclusive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBtn = arrowBtn;
    this.btnContinue = btnContinue;
    this.clCoins = clCoins;
    this.coin200 = coin200;
    this.coin2500 = coin2500;
    this.coin400 = coin400;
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
  public static ActivityIapAiCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapAiCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<ActivityIapAiCoinBinding>inflateInternal(inflater, R.layout.activity_iap_ai_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIapAiCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout attributes wait until the caller adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapAiCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIapAiCoinBinding>inflateInternal(inflater, R.layout.activity_iap_ai_coin, null, false, component);
  }

  public static ActivityIapAiCoinBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIapAiCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_iap_ai_coin, so the view passed in must come from
    // that layout.
    return (ActivityIapAiCoinBinding)bind(component, view, R.layout.activity_iap_ai_coin);
  }
}
