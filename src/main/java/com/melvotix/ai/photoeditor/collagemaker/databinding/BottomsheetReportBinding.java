/*
 * Declares the typed binding for bottomsheet_report, exposing its submit button, and routes every
 * way of creating one into the androidx data-binding library. The inflate overloads fill in the
 * default binding component and call inflateInternal with this layout's id; the bind overloads
 * attach a binding to a view tree already inflated from that layout.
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
 * Data-binding base for bottomsheet_report. It exposes the views of the layout that carry an id.
 */
public abstract class BottomsheetReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  protected BottomsheetReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static BottomsheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetReportBinding>inflateInternal(inflater, R.layout.bottomsheet_report, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<BottomsheetReportBinding>inflateInternal(inflater, R.layout.bottomsheet_report, null, false, component);
  }

  @NonNull
  public static BottomsheetReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bottomsheet_report; the library
    // resolves the binding class from the layout id.
    return (BottomsheetReportBinding)bind(component, view, R.layout.bottomsheet_report);
  }
}
