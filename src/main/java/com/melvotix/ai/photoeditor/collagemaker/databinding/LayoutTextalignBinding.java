/*
 * Holds typed references to the text alignment panel's views: the root relative layout, which
 * doubles as the alignment layout, two bubble seek bars for letter spacing and text size, and
 * their two labels. The inflate overloads build the view tree and pass it to bind, which looks
 * each child up by id and throws on the first one missing, so a binding exists only when every
 * view was found.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;
import com.xw.repo.BubbleSeekBar;

public final class LayoutTextalignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adjustTextAlignmentLayout;

  @NonNull
  public final BubbleSeekBar letterSpaceSeek;

  @NonNull
  public final BubbleSeekBar textSizeSeek;

  @NonNull
  public final TextView tvLetterSpace;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private so that instances come only from bind, after every child has been checked as non-null.
   */
  private LayoutTextalignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adjustTextAlignmentLayout, @NonNull BubbleSeekBar letterSpaceSeek,
      @NonNull BubbleSeekBar textSizeSeek, @NonNull TextView tvLetterSpace,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.adjustTextAlignmentLayout = adjustTextAlignmentLayout;
    this.letterSpaceSeek = letterSpaceSeek;
    this.textSizeSeek = textSizeSeek;
    this.tvLetterSpace = tvLetterSpace;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextalignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root afterwards only when attachToParent is true, so
   * that case needs a non-null parent or addView throws NullPointerException; a non-null parent
   * with false still lets the inflater build layout parameters for the root.
   */
  @NonNull
  public static LayoutTextalignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_textalign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextalignBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // missing; the labelled block ends early on the first null.
    missingId: {
      // The root itself serves as the alignment layout, so a root that is not a RelativeLayout
      // throws ClassCastException here, before any child lookup.
      RelativeLayout adjustTextAlignmentLayout = (RelativeLayout) rootView;

      id = R.id.letterSpaceSeek;
      BubbleSeekBar letterSpaceSeek = ViewBindings.findChildViewById(rootView, id);
      if (letterSpaceSeek == null) {
        break missingId;
      }

      id = R.id.textSizeSeek;
      BubbleSeekBar textSizeSeek = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeek == null) {
        break missingId;
      }

      id = R.id.tvLetterSpace;
      TextView tvLetterSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSpace == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      return new LayoutTextalignBinding((RelativeLayout) rootView, adjustTextAlignmentLayout,
          letterSpaceSeek, textSizeSeek, tvLetterSpace, tvTextSize);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout lacking
    // textSizeSeek passes the letterSpaceSeek lookup and then fails naming textSizeSeek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
