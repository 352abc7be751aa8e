/*
 * Gives access to the previous-rewards arrow image of the leaderboard_rewards_cell layout, and
 * supplies the static inflate and bind calls for that layout. Inflating goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind. Overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardRewardsCellBinding extends ViewDataBinding {

  @NonNull public final ImageView previousRewardsArrow;

  /**
   * The arrow view is stored as passed; a subclass must supply it because the class is abstract.
   */
  public LeaderboardRewardsCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView previousRewardsArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousRewardsArrow = previousRewardsArrow;
  }

  @NonNull
  public static LeaderboardRewardsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the cell to root. Otherwise root only gives it layout parameters,
    // which suits adding the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRewardsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardRewardsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardRewardsCellBinding>inflateInternal(inflater, com.brinofen.R.layout.leaderboard_rewards_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeaderboardRewardsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates leaderboard_rewards_cell without a parent and returns its binding.
    return ViewDataBinding.<LeaderboardRewardsCellBinding>inflateInternal(inflater, com.brinofen.R.layout.leaderboard_rewards_cell, null, false, component);
  }

  public static LeaderboardRewardsCellBinding bind(@NonNull View view) {
    // For a view already inflated from leaderboard_rewards_cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRewardsCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeaderboardRewardsCellBinding)bind(component, view, com.brinofen.R.layout.leaderboard_rewards_cell);
  }
}
