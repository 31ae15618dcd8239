/*
 * Declares the typed view handles for the try-on instruction screen and the two static ways to
 * obtain them: inflating the layout or binding an already inflated view, both through the default
 * data-binding component. A subclass supplies the views to the constructor, which only stores them
 * in final fields. Neither factory takes a component argument, so callers cannot pass in a custom
 * DataBindingComponent.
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
 * Holder for the views of fragment_try_on_instruction: the good and bad banners
 * (layout_try_instruction), their example lists, the remember choice and the button.
 */
public abstract class FragmentTryOnInstructionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTryInstructionBinding badBanner;

  @NonNull
  public final android.widget.Button btnTryOn;

  @NonNull
  public final LayoutTryInstructionBinding goodBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBadPhotos;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodPhotos;

  @NonNull
  public final android.widget.TextView tvRemember;

  protected FragmentTryOnInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTryInstructionBinding badBanner,
      android.widget.Button btnTryOn,
      LayoutTryInstructionBinding goodBanner,
      androidx.recyclerview.widget.RecyclerView rvBadPhotos,
      androidx.recyclerview.widget.RecyclerView rvGoodPhotos,
      android.widget.TextView tvRemember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badBanner = badBanner;
    this.btnTryOn = btnTryOn;
    this.goodBanner = goodBanner;
    this.rvBadPhotos = rvBadPhotos;
    this.rvGoodPhotos = rvGoodPhotos;
    this.tvRemember = tvRemember;
  }

  @NonNull
  public static FragmentTryOnInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters
    // and the new view is not added to it.
    return (FragmentTryOnInstructionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_try_on_instruction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTryOnInstructionBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_try_on_instruction layout, since the layout id
    // picks which binding class is built.
    return (FragmentTryOnInstructionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_try_on_instruction);
  }
}
