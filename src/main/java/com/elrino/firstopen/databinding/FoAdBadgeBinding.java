/*
 * Binds the fo_ad_badge layout, whose root is itself a single TextView. tvBadge and getRoot
 * therefore return the same object, and bind needs no ID lookup.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrino.firstopen.R;

public final class FoAdBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBadge;

  private FoAdBadgeBinding(@NonNull TextView rootView, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoAdBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoAdBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fo_ad_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoAdBadgeBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts unnoticed and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView. FoDualResumeNativeAdLayoutBinding
    // also calls this with the view it finds under its tvBadge ID.
    TextView tvBadge = (TextView) rootView;

    return new FoAdBadgeBinding((TextView) rootView, tvBadge);
  }
}
