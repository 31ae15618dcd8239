/*
 * Defines the data-binding type for activity_open_screen, which holds a ConstraintLayout and a
 * FragmentContainerView. The inflate and bind overloads fill in the default component when none is
 * supplied and then delegate to ViewDataBinding's inflateInternal or bind, passing this layout's
 * id. The result is cast to this abstract type. The concrete binding passes both views to the
 * protected constructor, which stores them in final fields.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

public abstract class ActivityOpenScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostOpen;

  /**
   * Intended for the concrete binding, which supplies the views it has extracted from the layout
   * in field order.
   */
  protected ActivityOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, FragmentContainerView navHostOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.navHostOpen = navHostOpen;
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component. A caller who passes a
    // component uses the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflateInternal(inflater, R.layout.activity_open_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root is detached and sized only by its own
    // attributes.
    return inflateInternal(inflater, R.layout.activity_open_screen, null, false, component);
  }

  @NonNull
  public static ActivityOpenScreenBinding bind(@NonNull View view) {
    // Use this when the activity_open_screen view is already inflated, for example one set by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if the view was inflated from activity_open_screen, because the
    // library selects the binding class from that layout id.
    return (ActivityOpenScreenBinding)bind(component, view, R.layout.activity_open_screen);
  }
}
