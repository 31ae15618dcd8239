/*
 * Abstract data-binding holder for the fragment_preview_screen layout. It keeps final references
 * to a button, a dots indicator, a label, a nested header binding and a ViewPager2, and a concrete
 * subclass fills them in through the protected constructor. Every static inflate and bind helper
 * ends in ViewDataBinding with R.layout.fragment_preview_screen. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Data-binding base for fragment_preview_screen. It exposes the views of the layout that carry an id.
 */
public abstract class FragmentPreviewScreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton appCompatButton;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

  @NonNull
  public final android.widget.TextView imageLabel;

  @NonNull
  public final com.melvotix.ai.photoeditor.collagemaker.databinding.MyCutomHeaderBinding myCutomHeader;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Views arrive already resolved, in a fixed order that the subclass must match. The superclass
   * records the component, the root and the local field count.
   */
  protected FragmentPreviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton appCompatButton, com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator, android.widget.TextView imageLabel, com.melvotix.ai.photoeditor.collagemaker.databinding.MyCutomHeaderBinding myCutomHeader, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.dotsIndicator = dotsIndicator;
    this.imageLabel = imageLabel;
    this.myCutomHeader = myCutomHeader;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentPreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_preview_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the inflated root unattached to any
    // container.
    return ViewDataBinding.<FragmentPreviewScreenBinding>inflateInternal(inflater, R.layout.fragment_preview_screen, null, false, component);
  }

  @NonNull
  public static FragmentPreviewScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the existing view and casts it to this type.
    return (FragmentPreviewScreenBinding)bind(component, view, R.layout.fragment_preview_screen);
  }
}
