/*
 * Binds the fo_language_activity layout to typed fields: a next button, a header ConstraintLayout,
 * a FrameLayout container, a RecyclerView list, a text view, and root, which is the top
 * ConstraintLayout itself. bind finds five of these by ID in order and throws, naming the ID, at
 * the first one absent. root needs no lookup, so it cannot be missing. The private constructor
 * runs only after every lookup succeeds, leaving all fields non-null.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;

public final class FoLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonLanguageNext;

  @NonNull
  public final ConstraintLayout llLanguageHeader;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewLanguageList;

  /**
   * Same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView txtLanguage;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private FoLanguageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonLanguageNext,
      @NonNull ConstraintLayout llLanguageHeader, @NonNull FrameLayout nativeAdView,
      @NonNull RecyclerView recyclerViewLanguageList, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.buttonLanguageNext = buttonLanguageNext;
    this.llLanguageHeader = llLanguageHeader;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.root = root;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; root layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FoLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fo_language_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from this layout; the casts below throw ClassCastException
   * otherwise.
   */
  @NonNull
  public static FoLanguageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the first view that is
    // missing. Example: if buttonLanguageNext is found but llLanguageHeader is not, the message
    // names llLanguageHeader.
    missingId: {
      id = R.id.buttonLanguageNext;
      AppCompatImageView buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageNext == null) {
        break missingId;
      }

      id = R.id.llLanguageHeader;
      ConstraintLayout llLanguageHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageHeader == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageList;
      RecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      // Taken straight from rootView rather than by lookup. A non-ConstraintLayout root throws
      // ClassCastException here, before txtLanguage is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FoLanguageActivityBinding((ConstraintLayout) rootView, buttonLanguageNext,
          llLanguageHeader, nativeAdView, recyclerViewLanguageList, root, txtLanguage);
    }
    // Reached only through a break. getResourceName maps the int ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
