/*
 * Wraps the inflated uninstall screen layout so callers reach its root ConstraintLayout and the
 * fragment container inside it through typed fields. Either inflate overload builds the view tree
 * and hands it to bind, which is the single place that looks up the child view and builds the
 * object; bind throws if that child is absent, so a binding object always holds non-null views.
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

/**
 * Holds the root twice: the private rootView for getRoot and the public main, which bind fills
 * with the same object.
 */
public final class ActivityUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostUninstall;

  private ActivityUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHostUninstall) {
    this.rootView = rootView;
    this.main = main;
    this.navHostUninstall = navHostUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that inflate returns the layout's own root rather than
    // the parent, and bind receives that root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_uninstall, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the successful return straight to the error
    // path with id still holding the resource that was searched for.
    missingId: {
      // The root view itself is the main field, so the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nav_host_uninstall;
      FragmentContainerView navHostUninstall = ViewBindings.findChildViewById(rootView, id);
      if (navHostUninstall == null) {
        break missingId;
      }

      return new ActivityUninstallBinding((ConstraintLayout) rootView, main, navHostUninstall);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
