/*
 * Wraps the rate_item_suggestion layout, whose root is a single AppCompatTextView. That root is
 * also the only bound view, so tvSuggestion and getRoot return the same object. bind checks only
 * for null and casts the root; it looks up no ids.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elrino.firstopen.R;

public final class RateItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSuggestion;

  private RateItemSuggestionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSuggestion) {
    this.rootView = rootView;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateItemSuggestionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, because casting null succeeds, and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView tvSuggestion = (AppCompatTextView) rootView;

    return new RateItemSuggestionBinding((AppCompatTextView) rootView, tvSuggestion);
  }
}
