/*
 * Typed holder for the six views of the leaderboard_ranking_history_cell layout, with no bindable
 * model. The static inflate methods create the views through ViewDataBinding's inflateInternal,
 * and bind wraps a view that is already inflated. Both return the concrete subclass chosen for the
 * layout. The constructor only stores view references, so any text or image in the cell must be
 * set on these fields directly.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class LeaderboardRankingHistoryCellBinding extends ViewDataBinding {
  /**
   * A plain View, not a text or image view, so only visibility and layout properties apply to it.
   */
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final GivvyTextView coinsCountTextView;

  @NonNull
  public final ImageView historyImageView;

  @NonNull
  public final GivvyTextView historyTypeTextView;

  @NonNull
  public final ImageView profileImageViewPlaceHolder;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Views arrive already resolved from the inflated tree, in the order the subclass pulls them
   * from its bindings array.
   */
  public LeaderboardRankingHistoryCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparatorView, GivvyTextView coinsCountTextView,
      ImageView historyImageView, GivvyTextView historyTypeTextView,
      ImageView profileImageViewPlaceHolder, ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.coinsCountTextView = coinsCountTextView;
    this.historyImageView = historyImageView;
    this.historyTypeTextView = historyTypeTextView;
    this.profileImageViewPlaceHolder = profileImageViewPlaceHolder;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static LeaderboardRankingHistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the cell is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRankingHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardRankingHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells ViewDataBinding which concrete binding to build.
    return ViewDataBinding.<LeaderboardRankingHistoryCellBinding>inflateInternal(inflater, R.layout.leaderboard_ranking_history_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaderboardRankingHistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<LeaderboardRankingHistoryCellBinding>inflateInternal(inflater, R.layout.leaderboard_ranking_history_cell, null, false, component);
  }

  public static LeaderboardRankingHistoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRankingHistoryCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from leaderboard_ranking_history_cell.
    return (LeaderboardRankingHistoryCellBinding)bind(component, view, R.layout.leaderboard_ranking_history_cell);
  }
}
