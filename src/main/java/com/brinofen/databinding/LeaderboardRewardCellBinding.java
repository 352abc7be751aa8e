/*
 * Typed holder for the leaderboard_reward_cell layout, with six views and one bindable Giveaway.
 * The static inflate and bind methods create the binding through ViewDataBinding, which chooses
 * the concrete subclass registered for the layout. The constructor only stores view references in
 * the order given. A caller sets the giveaway through setGiveaway, which the subclass implements,
 * and getGiveaway returns whatever is stored in mGiveaway.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

import unnamed.Giveaway;

public abstract class LeaderboardRewardCellBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView dateTextView;

  @NonNull
  public final ConstraintLayout giveawayCellHolderConstraintLayout;

  @NonNull
  public final RoundedCornerImageView giveawayImageView;

  @NonNull
  public final GivvyTextView giveawayTitleTextView;

  /**
   * A button rather than a text view; this class attaches no click listener to it.
   */
  @NonNull
  public final GivvyButton rankingButton;

  @NonNull
  public final GivvyTextView rewardTitleTextView;

  /**
   * Holds the giveaway that getGiveaway returns; it is null until a value is stored.
   */
  @Bindable
  public Giveaway mGiveaway;

  /**
   * Views arrive already resolved from the inflated tree; the local field count is passed through
   * for observable-field tracking.
   */
  public LeaderboardRewardCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView dateTextView, ConstraintLayout giveawayCellHolderConstraintLayout,
      RoundedCornerImageView giveawayImageView, GivvyTextView giveawayTitleTextView,
      GivvyButton rankingButton, GivvyTextView rewardTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.giveawayCellHolderConstraintLayout = giveawayCellHolderConstraintLayout;
    this.giveawayImageView = giveawayImageView;
    this.giveawayTitleTextView = giveawayTitleTextView;
    this.rankingButton = rankingButton;
    this.rewardTitleTextView = rewardTitleTextView;
  }

  public abstract void setGiveaway(@Nullable Giveaway giveaway);

  @Nullable
  public Giveaway getGiveaway() {
    return mGiveaway;
  }

  @NonNull
  public static LeaderboardRewardCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRewardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardRewardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation for this layout happens here for the three-argument overload.
    return ViewDataBinding.<LeaderboardRewardCellBinding>inflateInternal(inflater, R.layout.leaderboard_reward_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaderboardRewardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached from any container.
    return ViewDataBinding.<LeaderboardRewardCellBinding>inflateInternal(inflater, R.layout.leaderboard_reward_cell, null, false, component);
  }

  public static LeaderboardRewardCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRewardCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from leaderboard_reward_cell.
    return (LeaderboardRewardCellBinding)bind(component, view, R.layout.leaderboard_reward_cell);
  }
}
