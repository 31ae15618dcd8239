/*
 * Abstract data-binding class for the adjustment screen layout: a recycler view, cross and tick
 * icons, a heading and a BubbleSeekBar. Every inflate and bind overload routes through
 * ViewDataBinding with R.layout.fragment_adjustment and a DataBindingComponent. The non-deprecated
 * overloads fill that component in from DataBindingUtil.getDefaultComponent(). The instance
 * returned is a concrete subclass created by the data binding library, which passes the views to
 * the protected constructor.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.xw.repo.BubbleSeekBar;

public abstract class FragmentAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adjustmentRecyclerView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final BubbleSeekBar progressSeekBar;

  @NonNull
  public final ImageView tick;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which sizes its
   * observed-field tracking from the count.
   */
  protected FragmentAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adjustmentRecyclerView, ImageView cross, TextView headingText,
      BubbleSeekBar progressSeekBar, ImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentRecyclerView = adjustmentRecyclerView;
    this.cross = cross;
    this.headingText = headingText;
    this.progressSeekBar = progressSeekBar;
    this.tick = tick;
  }

  @NonNull
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root may only supply layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAdjustmentBinding>inflateInternal(inflater, R.layout.fragment_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentAdjustmentBinding>inflateInternal(inflater, R.layout.fragment_adjustment, null, false, component);
  }

  @NonNull
  public static FragmentAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by this layout id. The cast assumes the view was
    // inflated from fragment_adjustment.
    return (FragmentAdjustmentBinding)bind(component, view, R.layout.fragment_adjustment);
  }
}
