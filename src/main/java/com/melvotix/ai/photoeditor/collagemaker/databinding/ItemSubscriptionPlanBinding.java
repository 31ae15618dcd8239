/*
 * Holds typed view references and two bindable variables for the item_subscription_plan layout,
 * and offers static factories that inflate or wrap that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind, always with the item_subscription_plan
 * resource. A subclass therefore does the view lookup and applies variables to views. Variables
 * change only through the abstract setters, which a subclass overrides to store the value, mark it
 * dirty and schedule a rebind; the getters here just return the stored value.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for item_subscription_plan. It exposes the views of the layout that carry an id.
 */
public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a caller may keep
   * the reference for as long as it holds the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final android.widget.TextView planDurationText;

  @NonNull
  public final android.widget.TextView specialToShow;

  @NonNull
  public final android.widget.TextView totalPriceText;

  @NonNull
  public final android.widget.TextView tvBadge;

  /**
   * Null is allowed; on rebind the subclass then passes null text to totalPriceText instead of
   * reading from a null product.
   */
  @Bindable
  protected com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel mProductDetails;

  /**
   * Null is allowed and is handed unchanged to the root view's setOnClickListener on the next
   * rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The view arguments arrive in the order the subclass reads them from its lookup array, so
   * adding or reordering a view means changing both signatures together.
   */
  protected ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemLayout, android.widget.TextView planDurationText, android.widget.TextView specialToShow, android.widget.TextView totalPriceText, android.widget.TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.planDurationText = planDurationText;
    this.specialToShow = specialToShow;
    this.totalPriceText = totalPriceText;
    this.tvBadge = tvBadge;
  }

  /**
   * The view does not change inside this call; the subclass defers the update to the next binding
   * pass.
   */
  public abstract void setProductDetails(@Nullable com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel productDetails);

  /**
   * Returns the last value given to setProductDetails, or null if it was never called.
   */
  @Nullable
  public com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.CustomInAppModel getProductDetails() {
    return mProductDetails;
  }

  /**
   * Like setProductDetails, the listener reaches the root view only on the next binding pass.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through, and inflateInternal resolves the
   * item_subscription_plan resource to the matching concrete binding.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_subscription_plan, using the default
   * component.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns the general ViewDataBinding type.
   */
  @Deprecated
  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionPlanBinding)bind(component, view, R.layout.item_subscription_plan);
  }
}
