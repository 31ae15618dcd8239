/*
 * Abstract binding for item_iap_virtual that exposes six views as final fields. These are two
 * constraint layouts (clStar, itemLayout), three text views (planDurationText, tvPrice,
 * dicountText) and the star image. It declares no bindable variables, so callers fill these views
 * directly through the fields. The static inflate and bind helpers create the layout or wrap an
 * existing one via ViewDataBinding, which returns the concrete binding for this layout id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ItemIapVirtualBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final TextView dicountText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView planDurationText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow field-name order (clStar, dicountText, itemLayout, planDurationText, star,
   * tvPrice), and a subclass must pass its views in exactly this order.
   */
  protected ItemIapVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStar, TextView dicountText, ConstraintLayout itemLayout,
      TextView planDurationText, ImageView star, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStar = clStar;
    this.dicountText = dicountText;
    this.itemLayout = itemLayout;
    this.planDurationText = planDurationText;
    this.star = star;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemIapVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_iap_virtual and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<ItemIapVirtualBinding>inflateInternal(inflater, R.layout.item_iap_virtual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIapVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ItemIapVirtualBinding>inflateInternal(inflater, R.layout.item_iap_virtual, null, false, component);
  }

  @NonNull
  public static ItemIapVirtualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIapVirtualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_iap_virtual.
    return (ItemIapVirtualBinding)bind(component, view, R.layout.item_iap_virtual);
  }
}
