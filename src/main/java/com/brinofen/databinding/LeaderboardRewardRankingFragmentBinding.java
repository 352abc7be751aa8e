/*
 * Gives typed access to the RecyclerView of the leaderboard_reward_ranking_fragment layout, and
 * offers the static calls that inflate that layout or wrap views already inflated from it. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LeaderboardRewardRankingFragmentBinding extends ViewDataBinding {

  @NonNull public final RecyclerView leaderboardRankingRecyclerView;

  /**
   * Keeps the recycler view exactly as passed. Being abstract, the class is only built through a
   * subclass.
   */
  public LeaderboardRewardRankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView leaderboardRankingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardRankingRecyclerView = leaderboardRankingRecyclerView;
  }

  @NonNull
  public static LeaderboardRewardRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view joins root. When it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRewardRankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters on the layout's root are not resolved here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeaderboardRewardRankingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the ranking layout and returns the binding created for it.
    return ViewDataBinding.<LeaderboardRewardRankingFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.leaderboard_reward_ranking_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LeaderboardRewardRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaderboardRewardRankingFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.leaderboard_reward_ranking_fragment, null, false, component);
  }

  public static LeaderboardRewardRankingFragmentBinding bind(@NonNull View view) {
    // Binds to an already inflated tree from leaderboard_reward_ranking_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRewardRankingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows bind's ViewDataBinding result to this class.
    return (LeaderboardRewardRankingFragmentBinding)bind(component, view, com.brinofen.R.layout.leaderboard_reward_ranking_fragment);
  }
}
