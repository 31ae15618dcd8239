/*
 * Data-binding base class for the fragment_stickers layout. It exposes the header and pack lists,
 * the loading and no-internet texts, and the confirm, cancel and unlock buttons. It also carries a
 * ViewModelStickers variable that layout expressions can read. A generated subclass implements
 * setViewModel and the bind passes, while the static factories create that subclass through
 * ViewDataBinding.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers;

/**
 * Callers use these static methods, which return the generated concrete subclass.
 */
public abstract class FragmentStickersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCrossTemplate;

  @NonNull
  public final ImageView btnTickTemplate;

  @NonNull
  public final RecyclerView headersRecycler;

  @NonNull
  public final RelativeLayout myMainLayout;

  @NonNull
  public final RecyclerView packsRecycler;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final ImageView unlockNow;

  @NonNull
  public final View viewLine1;

  /**
   * The current view model; it is null until setViewModel is called, so expressions must tolerate
   * a null value.
   */
  @Bindable
  protected ViewModelStickers mViewModel;

  /**
   * Views arrive already found in the tree from the subclass; a local field count above 0 lets the
   * subclass watch observable fields.
   */
  protected FragmentStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCrossTemplate, ImageView btnTickTemplate, RecyclerView headersRecycler,
      RelativeLayout myMainLayout, RecyclerView packsRecycler, TextView textLoading,
      TextView textNoInternet, ImageView unlockNow, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrossTemplate = btnCrossTemplate;
    this.btnTickTemplate = btnTickTemplate;
    this.headersRecycler = headersRecycler;
    this.myMainLayout = myMainLayout;
    this.packsRecycler = packsRecycler;
    this.textLoading = textLoading;
    this.textNoInternet = textNoInternet;
    this.unlockNow = unlockNow;
    this.viewLine1 = viewLine1;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so that the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable ViewModelStickers viewModel);

  @Nullable
  public ViewModelStickers getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_stickers and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentStickersBinding>inflateInternal(inflater, R.layout.fragment_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentStickersBinding>inflateInternal(inflater, R.layout.fragment_stickers, null, false, component);
  }

  @NonNull
  public static FragmentStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_stickers; the layout id selects which binding class the
    // framework creates before the cast.
    return (FragmentStickersBinding)bind(component, view, R.layout.fragment_stickers);
  }
}
