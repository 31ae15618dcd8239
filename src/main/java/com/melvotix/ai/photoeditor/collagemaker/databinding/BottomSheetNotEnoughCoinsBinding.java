/*
 * Binds the not-enough-coins bottom sheet layout to typed view fields. The inflate methods build
 * the view tree from R.layout.bottom_sheet_not_enough_coins and hand its root to bind. bind looks
 * up every id the class declares and either returns a fully populated instance or throws. Callers
 * then read views directly from the public final fields. An instance holds only references fixed
 * at construction, so it stays tied to the one view tree it was made from, and inflating again
 * gives a new tree and a new binding.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Every public field below is non-null once an instance exists, because the only constructor is
 * private and is reached only from bind after every lookup has succeeded.
 */
public final class BottomSheetNotEnoughCoinsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline balanceCenterGuide;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View balanceDivider;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as ConstraintLayout, not as a Button subclass, so only View and ViewGroup APIs are
   * available on it. The same holds for btnUnlockPro.
   */
  @NonNull
  public final ConstraintLayout btnEarnCoins;

  @NonNull
  public final ConstraintLayout btnUnlockPro;

  @NonNull
  public final ConstraintLayout cardBalance;

  @NonNull
  public final ConstraintLayout cardProPromo;

  @NonNull
  public final ImageView imgBalanceCoin;

  @NonNull
  public final ImageView imgEarnCoinsIcon;

  @NonNull
  public final ImageView imgHero;

  @NonNull
  public final ImageView imgRequiredCoin;

  @NonNull
  public final ImageView imgUnlockProIcon;

  @NonNull
  public final FrameLayout proIconContainer;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEarnCoinsSubtitle;

  @NonNull
  public final TextView tvEarnCoinsTitle;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvProSubtitle;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvRequiredLabel;

  @NonNull
  public final TextView tvRequiredValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockProSubtitle;

  @NonNull
  public final TextView tvUnlockProTitle;

  /**
   * Only bind calls this, passing views it has already null-checked. The arguments are stored as
   * given, with no further checks.
   */
  private BottomSheetNotEnoughCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline balanceCenterGuide, @NonNull View balanceDivider,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout btnEarnCoins,
      @NonNull ConstraintLayout btnUnlockPro, @NonNull ConstraintLayout cardBalance,
      @NonNull ConstraintLayout cardProPromo, @NonNull ImageView imgBalanceCoin,
      @NonNull ImageView imgEarnCoinsIcon, @NonNull ImageView imgHero,
      @NonNull ImageView imgRequiredCoin, @NonNull ImageView imgUnlockProIcon,
      @NonNull FrameLayout proIconContainer, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvDescription,
      @NonNull TextView tvEarnCoinsSubtitle, @NonNull TextView tvEarnCoinsTitle,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvProSubtitle, @NonNull TextView tvProTitle,
      @NonNull TextView tvRequiredLabel, @NonNull TextView tvRequiredValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlockProSubtitle,
      @NonNull TextView tvUnlockProTitle) {
    this.rootView = rootView;
    this.balanceCenterGuide = balanceCenterGuide;
    this.balanceDivider = balanceDivider;
    this.btnClose = btnClose;
    this.btnEarnCoins = btnEarnCoins;
    this.btnUnlockPro = btnUnlockPro;
    this.cardBalance = cardBalance;
    this.cardProPromo = cardProPromo;
    this.imgBalanceCoin = imgBalanceCoin;
    this.imgEarnCoinsIcon = imgEarnCoinsIcon;
    this.imgHero = imgHero;
    this.imgRequiredCoin = imgRequiredCoin;
    this.imgUnlockProIcon = imgUnlockProIcon;
    this.proIconContainer = proIconContainer;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceValue = tvBalanceValue;
    this.tvDescription = tvDescription;
    this.tvEarnCoinsSubtitle = tvEarnCoinsSubtitle;
    this.tvEarnCoinsTitle = tvEarnCoinsTitle;
    this.tvMaybeLater = tvMaybeLater;
    this.tvProSubtitle = tvProSubtitle;
    this.tvProTitle = tvProTitle;
    this.tvRequiredLabel = tvRequiredLabel;
    this.tvRequiredValue = tvRequiredValue;
    this.tvTitle = tvTitle;
    this.tvUnlockProSubtitle = tvUnlockProSubtitle;
    this.tvUnlockProTitle = tvUnlockProTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so this is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, layout parameters on the root
   * element that depend on a parent are not applied, and the view is left detached.
   */
  @NonNull
  public static BottomSheetNotEnoughCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static BottomSheetNotEnoughCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. parent is still used to supply layout parameters for the root element.
    View root = inflater.inflate(R.layout.bottom_sheet_not_enough_coins, parent, false);
    // Attaching by hand afterwards keeps root as the value passed to bind, which needs the
    // ConstraintLayout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every listed id is found, and otherwise throws NullPointerException naming
   * the first missing one. rootView must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static BottomSheetNotEnoughCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in a fixed order, alphabetical by field name, so when several views are
      // missing the message reports the earliest one in this sequence. For example, if both
      // btnClose and tvTitle are absent, the error names btnClose.
      id = R.id.balanceCenterGuide;
      Guideline balanceCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (balanceCenterGuide == null) {
        break missingId;
      }

      id = R.id.balanceDivider;
      View balanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDivider == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // The lookup is generic, so the target type comes from the variable. If the view with this
      // id is not an ImageButton, the assignment throws ClassCastException rather than yielding
      // null.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEarnCoins;
      ConstraintLayout btnEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnCoins == null) {
        break missingId;
      }

      id = R.id.btnUnlockPro;
      ConstraintLayout btnUnlockPro = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPro == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      ConstraintLayout cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardProPromo;
      ConstraintLayout cardProPromo = ViewBindings.findChildViewById(rootView, id);
      if (cardProPromo == null) {
        break missingId;
      }

      id = R.id.imgBalanceCoin;
      ImageView imgBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceCoin == null) {
        break missingId;
      }

      id = R.id.imgEarnCoinsIcon;
      ImageView imgEarnCoinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEarnCoinsIcon == null) {
        break missingId;
      }

      id = R.id.imgHero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.imgRequiredCoin;
      ImageView imgRequiredCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgRequiredCoin == null) {
        break missingId;
      }

      id = R.id.imgUnlockProIcon;
      ImageView imgUnlockProIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlockProIcon == null) {
        break missingId;
      }

      id = R.id.proIconContainer;
      FrameLayout proIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (proIconContainer == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEarnCoinsSubtitle;
      TextView tvEarnCoinsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoinsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEarnCoinsTitle;
      TextView tvEarnCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoinsTitle == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvProSubtitle;
      TextView tvProSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProSubtitle == null) {
        break missingId;
      }

      id = R.id.tvProTitle;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tvRequiredLabel;
      TextView tvRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredLabel == null) {
        break missingId;
      }

      id = R.id.tvRequiredValue;
      TextView tvRequiredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockProSubtitle;
      TextView tvUnlockProSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockProSubtitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockProTitle;
      TextView tvUnlockProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockProTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null views. The cast of rootView here is
      // the last point at which bind can fail.
      return new BottomSheetNotEnoughCoinsBinding((ConstraintLayout) rootView, balanceCenterGuide,
          balanceDivider, btnClose, btnEarnCoins, btnUnlockPro, cardBalance, cardProPromo,
          imgBalanceCoin, imgEarnCoinsIcon, imgHero, imgRequiredCoin, imgUnlockProIcon,
          proIconContainer, tvBalanceLabel, tvBalanceValue, tvDescription, tvEarnCoinsSubtitle,
          tvEarnCoinsTitle, tvMaybeLater, tvProSubtitle, tvProTitle, tvRequiredLabel,
          tvRequiredValue, tvTitle, tvUnlockProSubtitle, tvUnlockProTitle);
    }
    // Turns the numeric id into its full resource name so the message names the view. For example,
    // a missing title gives "com.melvotix.ai.photoeditor.collagemaker:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as a NullPointerException. bind undoes nothing,
    // so if inflate already added the root to parent, the root stays attached when this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
