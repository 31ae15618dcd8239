/*
 * Abstract data-binding class for the background-removal screen. It exposes an action bar, two
 * Lottie animations, a cancel button, a premium icon, the app's CustomImageView, a feature label
 * and a menu icon. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_ai_bg_remover. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set. A concrete subclass
 * supplied by the data binding library fills the final fields once through the protected
 * constructor.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.views.CustomImageView;

public abstract class FragmentAiBgRemoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionbarLayout;

  @NonNull
  public final LottieAnimationView animationProcessed;

  @NonNull
  public final LottieAnimationView animationProcessing;

  @NonNull
  public final AppCompatButton btnCancelErasing;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final CustomImageView eraseUserImageView;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Eight view references follow the three values forwarded to ViewDataBinding. The argument order
   * must match the field assignments below.
   */
  protected FragmentAiBgRemoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionbarLayout, LottieAnimationView animationProcessed,
      LottieAnimationView animationProcessing, AppCompatButton btnCancelErasing,
      ImageView btnPremium, CustomImageView eraseUserImageView, TextView featureText,
      ImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLayout = actionbarLayout;
    this.animationProcessed = animationProcessed;
    this.animationProcessing = animationProcessing;
    this.btnCancelErasing = btnCancelErasing;
    this.btnPremium = btnPremium;
    this.eraseUserImageView = eraseUserImageView;
    this.featureText = featureText;
    this.menuIcon = menuIcon;
  }

  @NonNull
  public static FragmentAiBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component. A root
    // passed with attachToRoot false only contributes layout params.
    return ViewDataBinding.<FragmentAiBgRemoverBinding>inflateInternal(inflater, R.layout.fragment_ai_bg_remover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiBgRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiBgRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentAiBgRemoverBinding>inflateInternal(inflater, R.layout.fragment_ai_bg_remover, null, false, component);
  }

  @NonNull
  public static FragmentAiBgRemoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiBgRemoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast expects the view to come
    // from fragment_ai_bg_remover.
    return (FragmentAiBgRemoverBinding)bind(component, view, R.layout.fragment_ai_bg_remover);
  }
}
