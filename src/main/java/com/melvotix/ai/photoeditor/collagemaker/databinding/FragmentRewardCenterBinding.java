/*
 * Gives typed access to the views of the fragment_reward_center layout through view binding.
 * inflate builds the view tree and passes it to bind, which looks up each required child by id in
 * a fixed order and stops at the first one that is missing. Three included coin layouts are
 * wrapped in their own LayoutIapCoinBinding objects. When every lookup succeeds, the private
 * constructor stores all the views in final fields; otherwise bind throws with the resource name
 * of the missing id.
 */
package com.melvotix.ai.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvotix.ai.photoeditor.collagemaker.R;

/**
 * Instances are immutable after bind and can be made only through bind or inflate.
 */
public final class FragmentRewardCenterBinding implements ViewBinding {
  /**
   * The inflated root; it is cast to ConstraintLayout in bind, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeMission;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnwatchad;

  @NonNull
  public final ConstraintLayout clCoinBalance;

  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final TextView claimToday;

  /**
   * Holds the binding of an included coin layout rather than a plain View; its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutIapCoinBinding coin200;

  @NonNull
  public final LayoutIapCoinBinding coin2500;

  @NonNull
  public final LayoutIapCoinBinding coin400;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final ConstraintLayout notiLayout;

  @NonNull
  public final ConstraintLayout rateAppLayout;

  @NonNull
  public final TextView remainingAds;

  /**
   * The list view for the daily-reward entries; it needs an adapter and layout manager set
   * elsewhere before it shows anything.
   */
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTopUp;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesRate;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvImgDes;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvNotiTitle;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchDes;

  @NonNull
  public final ImageView watch;

  @NonNull
  public final ConstraintLayout watchLayout;

  /**
   * Only assigns fields. All null checks happen in bind before this runs, so each field is
   * non-null.
   */
  private FragmentRewardCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeMission, @NonNull ImageView back, @NonNull TextView btnwatchad,
      @NonNull ConstraintLayout clCoinBalance, @NonNull ConstraintLayout clCoins,
      @NonNull TextView claimToday, @NonNull LayoutIapCoinBinding coin200,
      @NonNull LayoutIapCoinBinding coin2500, @NonNull LayoutIapCoinBinding coin400,
      @NonNull ConstraintLayout imgLayout, @NonNull ConstraintLayout notiLayout,
      @NonNull ConstraintLayout rateAppLayout, @NonNull TextView remainingAds,
      @NonNull RecyclerView rvDays, @NonNull ImageView star, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull TextView title, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinTopUp, @NonNull TextView tvDes, @NonNull TextView tvDesRate,
      @NonNull TextView tvImage, @NonNull TextView tvImgDes, @NonNull TextView tvNot,
      @NonNull TextView tvNoti, @NonNull TextView tvNotiTitle, @NonNull TextView tvPrompt,
      @NonNull TextView tvRate, @NonNull TextView tvRateUs, @NonNull TextView tvStart,
      @NonNull TextView tvStreak, @NonNull TextView tvTotalCoin, @NonNull TextView tvWatch,
      @NonNull TextView tvWatchDes, @NonNull ImageView watch,
      @NonNull ConstraintLayout watchLayout) {
    this.rootView = rootView;
    this.activeMission = activeMission;
    this.back = back;
    this.btnwatchad = btnwatchad;
    this.clCoinBalance = clCoinBalance;
    this.clCoins = clCoins;
    this.claimToday = claimToday;
    this.coin200 = coin200;
    this.coin2500 = coin2500;
    this.coin400 = coin400;
    this.imgLayout = imgLayout;
    this.notiLayout = notiLayout;
    this.rateAppLayout = rateAppLayout;
    this.remainingAds = remainingAds;
    this.rvDays = rvDays;
    this.star = star;
    this.star1 = star1;
    this.star2 = star2;
    this.title = title;
    this.tvCoin = tvCoin;
    this.tvCoinTopUp = tvCoinTopUp;
    this.tvDes = tvDes;
    this.tvDesRate = tvDesRate;
    this.tvImage = tvImage;
    this.tvImgDes = tvImgDes;
    this.tvNot = tvNot;
    this.tvNoti = tvNoti;
    this.tvNotiTitle = tvNotiTitle;
    this.tvPrompt = tvPrompt;
    this.tvRate = tvRate;
    this.tvRateUs = tvRateUs;
    this.tvStart = tvStart;
    this.tvStreak = tvStreak;
    this.tvTotalCoin = tvTotalCoin;
    this.tvWatch = tvWatch;
    this.tvWatchDes = tvWatchDes;
    this.watch = watch;
    this.watchLayout = watchLayout;
  }

  /**
   * Returns the root layout, which is what a fragment should hand back as its view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the parent can supply layout params. Attaching is
    // then done by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_reward_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the lookups and can throw if the layout and this class disagree on ids.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentRewardCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. At that point id holds the first missing view; for example, if tv_des is
    // absent, the message names tv_des even if later ids are also missing.
    missingId: {
      // XML ids may be snake_case and map to camelCase fields, so active_mission becomes
      // activeMission.
      id = R.id.active_mission;
      // findChildViewById searches the descendants of rootView, so views nested in inner layouts
      // are found too.
      TextView activeMission = ViewBindings.findChildViewById(rootView, id);
      if (activeMission == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnwatchad;
      TextView btnwatchad = ViewBindings.findChildViewById(rootView, id);
      if (btnwatchad == null) {
        break missingId;
      }

      id = R.id.clCoinBalance;
      ConstraintLayout clCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (clCoinBalance == null) {
        break missingId;
      }

      id = R.id.clCoins;
      ConstraintLayout clCoins = ViewBindings.findChildViewById(rootView, id);
      if (clCoins == null) {
        break missingId;
      }

      id = R.id.claim_today;
      TextView claimToday = ViewBindings.findChildViewById(rootView, id);
      if (claimToday == null) {
        break missingId;
      }

      id = R.id.coin200;
      // An include is fetched as a plain View and then wrapped, so its inner children are checked
      // by the nested binding, not here.
      View coin200 = ViewBindings.findChildViewById(rootView, id);
      if (coin200 == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks one of its expected
      // views.
      LayoutIapCoinBinding binding_coin200 = LayoutIapCoinBinding.bind(coin200);

      id = R.id.coin2500;
      View coin2500 = ViewBindings.findChildViewById(rootView, id);
      if (coin2500 == null) {
        break missingId;
      }
      LayoutIapCoinBinding binding_coin2500 = LayoutIapCoinBinding.bind(coin2500);

      id = R.id.coin400;
      View coin400 = ViewBindings.findChildViewById(rootView, id);
      if (coin400 == null) {
        break missingId;
      }
      LayoutIapCoinBinding binding_coin400 = LayoutIapCoinBinding.bind(coin400);

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.notiLayout;
      ConstraintLayout notiLayout = ViewBindings.findChildViewById(rootView, id);
      if (notiLayout == null) {
        break missingId;
      }

      id = R.id.rateAppLayout;
      ConstraintLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.remainingAds;
      TextView remainingAds = ViewBindings.findChildViewById(rootView, id);
      if (remainingAds == null) {
        break missingId;
      }

      // Ids are checked in field order; reordering these blocks only changes which missing id is
      // reported first.
      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinTopUp;
      TextView tvCoinTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTopUp == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_rate;
      TextView tvDesRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRate == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_img_des;
      TextView tvImgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDes == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tvNoti;
      TextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tvNotiTitle;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvTotalCoin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_des;
      TextView tvWatchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDes == null) {
        break missingId;
      }

      id = R.id.watch;
      ImageView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.watchLayout;
      ConstraintLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // children are present.
      return new FragmentRewardCenterBinding((ConstraintLayout) rootView, activeMission, back,
          btnwatchad, clCoinBalance, clCoins, claimToday, binding_coin200, binding_coin2500,
          binding_coin400, imgLayout, notiLayout, rateAppLayout, remainingAds, rvDays, star, star1,
          star2, title, tvCoin, tvCoinTopUp, tvDes, tvDesRate, tvImage, tvImgDes, tvNot, tvNoti,
          tvNotiTitle, tvPrompt, tvRate, tvRateUs, tvStart, tvStreak, tvTotalCoin, tvWatch,
          tvWatchDes, watch, watchLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout file and this binding class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
