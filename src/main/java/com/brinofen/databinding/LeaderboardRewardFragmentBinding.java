/*
 * Holds the single RecyclerView of the leaderboard_reward_fragment layout and provides the static
 * entry points for that layout. The inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeaderboardRewardFragmentBinding extends ViewDataBinding {

  @NonNull public final RecyclerView leaderboardRewardsRecyclerView;

  /**
   * Stores the recycler view as given. The class is abstract, so only a subclass constructor calls
   * this.
   */
  public LeaderboardRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView leaderboardRewardsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardRewardsRecyclerView = leaderboardRewardsRecyclerView;
  }

  @NonNull
  public static LeaderboardRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardRewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardRewardFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.leaderboard_reward_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeaderboardRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderboardRewardFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.leaderboard_reward_fragment, null, false, component);
  }

  public static LeaderboardRewardFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from leaderboard_reward_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRewardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so the result is cast to this class.
    return (LeaderboardRewardFragmentBinding)bind(component, view, com.brinofen.R.layout.leaderboard_reward_fragment);
  }
}
