/*
 * Holds direct references to the views of the activity_servey layout through View Binding: a
 * ConstraintLayout root, also exposed as main, and the FragmentContainerView nav_host_servey.
 * inflate builds the hierarchy and then passes it to bind, which looks up the required child and
 * fails at once if it is absent.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

public final class ActivityServeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostServey;

  private ActivityServeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHostServey) {
    this.rootView = rootView;
    this.main = main;
    this.navHostServey = navHostServey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // view is added explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_servey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as main, so this cast throws ClassCastException if bind gets a view
      // that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host_servey;
      FragmentContainerView navHostServey = ViewBindings.findChildViewById(rootView, id);
      if (navHostServey == null) {
        // Leaves the labeled block to report the missing id instead of returning a binding with a
        // null field.
        break missingId;
      }

      return new ActivityServeyBinding((ConstraintLayout) rootView, main, navHostServey);
    }
    // id still holds the id that was last looked up, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
