/*
 * View binding for layout_iap_coin. inflate creates the view tree and hands it to bind, which
 * looks up the coin image, the coin count text and the price text by id and throws if any of them
 * is absent. The resulting object holds the ConstraintLayout root and those three views.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Binds layout_iap_coin.
 */
public final class LayoutIapCoinBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView imgCoin;

  @NonNull
  public final android.widget.TextView txtCoinCount;

  @NonNull
  public final android.widget.TextView txtPrice;

  private LayoutIapCoinBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView imgCoin, @NonNull android.widget.TextView txtCoinCount, @NonNull android.widget.TextView txtPrice) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.txtCoinCount = txtCoinCount;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, using parent only for layout params,
    // so bind receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_iap_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapCoinBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the exception names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.imgCoin;
      android.widget.ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.txtCoinCount;
      android.widget.TextView txtCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinCount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      android.widget.TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutIapCoinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imgCoin, txtCoinCount, txtPrice);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
