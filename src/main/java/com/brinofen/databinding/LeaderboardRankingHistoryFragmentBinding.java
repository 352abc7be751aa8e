/*
 * Typed holder for the leaderboard_ranking_history_fragment layout, exposing its list and a type
 * label but no bindable model. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Each returns the concrete
 * subclass registered for the layout. Nothing here sets an adapter or the label text; the class
 * holds only the two view references.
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

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class LeaderboardRankingHistoryFragmentBinding extends ViewDataBinding {
  /**
   * This class gives the list no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView leaderboardHistoryRankingRecyclerView;

  @NonNull
  public final GivvyTextView typeTextView;

  /**
   * Both views are handed in already resolved from the inflated tree.
   */
  public LeaderboardRankingHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView leaderboardHistoryRankingRecyclerView,
      GivvyTextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardHistoryRankingRecyclerView = leaderboardHistoryRankingRecyclerView;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static LeaderboardRankingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRankingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardRankingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation path for the three-argument overload.
    return ViewDataBinding.<LeaderboardRankingHistoryFragmentBinding>inflateInternal(inflater, R.layout.leaderboard_ranking_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaderboardRankingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the fragment layout detached from any container.
    return ViewDataBinding.<LeaderboardRankingHistoryFragmentBinding>inflateInternal(inflater, R.layout.leaderboard_ranking_history_fragment, null, false, component);
  }

  public static LeaderboardRankingHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRankingHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from leaderboard_ranking_history_fragment.
    return (LeaderboardRankingHistoryFragmentBinding)bind(component, view, R.layout.leaderboard_ranking_history_fragment);
  }
}
