/*
 * Exposes the two views of fragment_onboard_puzzle, an image and a SquarePuzzleView, through final
 * fields. It builds that binding from a LayoutInflater or from an existing root view. Overloads
 * lacking a component pass DataBindingUtil's default one to the overload that takes it, so every
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_onboard_puzzle.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.SquarePuzzleView;

public abstract class FragmentOnboardPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final SquarePuzzleView puzzleView;

  /**
   * Only subclasses call this, passing the views they found; the int is the count of observed
   * local fields handed to ViewDataBinding.
   */
  protected FragmentOnboardPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlider, SquarePuzzleView puzzleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlider = ivSlider;
    this.puzzleView = puzzleView;
  }

  /**
   * attachToParent decides whether the new root is added to parent right away; either way the
   * binding for it is returned.
   */
  @NonNull
  public static FragmentOnboardPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardPuzzleBinding>inflateInternal(inflater, R.layout.fragment_onboard_puzzle, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back unattached and its XML layout parameters are not
   * applied against a container.
   */
  @NonNull
  public static FragmentOnboardPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardPuzzleBinding>inflateInternal(inflater, R.layout.fragment_onboard_puzzle, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_onboard_puzzle instead of inflating a new
   * one.
   */
  public static FragmentOnboardPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardPuzzleBinding)bind(component, view, R.layout.fragment_onboard_puzzle);
  }
}
