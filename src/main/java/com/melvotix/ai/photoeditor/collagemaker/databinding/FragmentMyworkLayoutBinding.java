/*
 * Exposes the fragment_mywork_layout views as typed fields, among them two RecyclerViews, an
 * AppBarLayout with a CollapsingToolbarLayout, a ShapeableImageView and a ConstraintLayout named
 * permission. It also holds two bindable variables, a MyWorkViewModel and a FragmentMyWork. The
 * getters return the stored variables, and the abstract setters are implemented by the subclass,
 * which drives view updates from the view model. Instances come from the inflate overloads, which
 * create the layout, or the bind overloads, which attach to an existing tree. The short forms add
 * DataBindingUtil's default component and delegate to ViewDataBinding by layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvotix.ai.photoeditor.collagemaker.R;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel;

/**
 * Callers hold this abstract type; the object returned by inflate or bind is the subclass
 * registered for fragment_mywork_layout.
 */
public abstract class FragmentMyworkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aiVideoRecycler;

  @NonNull
  public final TextView aiVideos;

  @NonNull
  public final ConstraintLayout aiVideosLayout;

  @NonNull
  public final AppCompatButton allow;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView changeAvatar;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView myWork;

  @NonNull
  public final ConstraintLayout myWorkLayout;

  @NonNull
  public final RecyclerView myWorkRecycler;

  @NonNull
  public final ImageView noImage;

  @NonNull
  public final ImageView noImage1;

  @NonNull
  public final ConstraintLayout permission;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Protected so the subclass can assign it in setViewModel; it is read by getViewModel and during
   * binding, and stays null until set.
   */
  @Bindable
  protected MyWorkViewModel mViewModel;

  /**
   * Stored by the subclass's setFragment and returned by getFragment; null until assigned.
   */
  @Bindable
  protected FragmentMyWork mFragment;

  /**
   * The views arrive already located and cast. The parameter order is the contract with the
   * subclass constructor, which passes each array slot in this same sequence.
   */
  protected FragmentMyworkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aiVideoRecycler, TextView aiVideos, ConstraintLayout aiVideosLayout,
      AppCompatButton allow, AppBarLayout appBarLayout, ImageView changeAvatar,
      ConstraintLayout clSort, CollapsingToolbarLayout collapsing, ImageView cover,
      ImageView editName, ImageView folderIcon, TextView myWork, ConstraintLayout myWorkLayout,
      RecyclerView myWorkRecycler, ImageView noImage, ImageView noImage1,
      ConstraintLayout permission, ShapeableImageView profile, TextView title, TextView tvName,
      TextView tvSort, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiVideoRecycler = aiVideoRecycler;
    this.aiVideos = aiVideos;
    this.aiVideosLayout = aiVideosLayout;
    this.allow = allow;
    this.appBarLayout = appBarLayout;
    this.changeAvatar = changeAvatar;
    this.clSort = clSort;
    this.collapsing = collapsing;
    this.cover = cover;
    this.editName = editName;
    this.folderIcon = folderIcon;
    this.myWork = myWork;
    this.myWorkLayout = myWorkLayout;
    this.myWorkRecycler = myWorkRecycler;
    this.noImage = noImage;
    this.noImage1 = noImage1;
    this.permission = permission;
    this.profile = profile;
    this.title = title;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns whatever was last passed to setViewModel, or null if nothing was.
   */
  @Nullable
  public MyWorkViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FragmentMyWork getFragment() {
    return mFragment;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind, so the views
   * tied to it are refreshed.
   */
  public abstract void setViewModel(@Nullable MyWorkViewModel viewModel);

  public abstract void setFragment(@Nullable FragmentMyWork fragment);

  @NonNull
  public static FragmentMyworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyworkLayoutBinding>inflateInternal(inflater, R.layout.fragment_mywork_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached, and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<FragmentMyworkLayoutBinding>inflateInternal(inflater, R.layout.fragment_mywork_layout, null, false, component);
  }

  public static FragmentMyworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyworkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must come from fragment_mywork_layout for the cast to
    // hold.
    return (FragmentMyworkLayoutBinding)bind(component, view, R.layout.fragment_mywork_layout);
  }
}
