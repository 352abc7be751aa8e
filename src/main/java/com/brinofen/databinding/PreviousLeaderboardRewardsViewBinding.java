/*
 * Declares the abstract binding type for the previous leaderboard rewards layout, along with the
 * static entry points that produce it. Each inflate or bind overload ends in one of two calls that
 * take an explicit component. When the caller gives none, DataBindingUtil's default component is
 * filled in. Those calls hand the layout resource to the data binding library, which builds the
 * concrete subclass. The type declares no view fields and no variables, so only its root view is
 * reachable through it.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PreviousLeaderboardRewardsViewBinding extends ViewDataBinding {

  public PreviousLeaderboardRewardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreviousLeaderboardRewardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the new root view layout parameters from that
    // parent without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreviousLeaderboardRewardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviousLeaderboardRewardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviousLeaderboardRewardsViewBinding>inflateInternal(inflater, com.brinofen.R.layout.previous_leaderboard_rewards_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PreviousLeaderboardRewardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviousLeaderboardRewardsViewBinding>inflateInternal(inflater, com.brinofen.R.layout.previous_leaderboard_rewards_view, null, false, component);
  }

  public static PreviousLeaderboardRewardsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviousLeaderboardRewardsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviousLeaderboardRewardsViewBinding)bind(component, view, com.brinofen.R.layout.previous_leaderboard_rewards_view);
  }
}
