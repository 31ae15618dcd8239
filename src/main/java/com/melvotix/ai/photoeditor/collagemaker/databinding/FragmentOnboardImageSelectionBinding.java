/*
 * Gives typed access to the fragment_onboard_image_selection views: a RecyclerView rvSelector and
 * two TextViews, tvSelectImage and tvUseImg. The inflate overloads create the layout, and the bind
 * overloads attach to a tree that is already inflated. The forms without a component pass
 * DataBindingUtil's default one. The component forms ask ViewDataBinding to build the subclass
 * registered for the layout id. The constructor sets the three view fields once.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Abstract: callers keep this type, while inflate and bind return the registered subclass.
 */
public abstract class FragmentOnboardImageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvUseImg;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the views
   * arrive already located.
   */
  protected FragmentOnboardImageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelector, TextView tvSelectImage, TextView tvUseImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelector = rvSelector;
    this.tvSelectImage = tvSelectImage;
    this.tvUseImg = tvUseImg;
  }

  @NonNull
  public static FragmentOnboardImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardImageSelectionBinding>inflateInternal(inflater, R.layout.fragment_onboard_image_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentOnboardImageSelectionBinding>inflateInternal(inflater, R.layout.fragment_onboard_image_selection, null, false, component);
  }

  public static FragmentOnboardImageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardImageSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, so view must be inflated from fragment_onboard_image_selection
    // for the cast to hold.
    return (FragmentOnboardImageSelectionBinding)bind(component, view, R.layout.fragment_onboard_image_selection);
  }
}
