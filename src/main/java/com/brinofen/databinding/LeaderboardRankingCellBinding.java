/*
 * Typed holder for the views of the leaderboard_ranking_cell layout plus one bindable Ranking
 * value. The static inflate and bind methods create an instance through ViewDataBinding, which
 * picks the concrete subclass for the layout. The constructor only stores the view references it
 * is given. Callers pass a Ranking to setRanking, which the subclass implements, and getRanking
 * returns whatever was last stored. The view fields stay fixed while the model can be swapped, so
 * a reused cell is rebound by handing it a new ranking.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

import unnamed.Ranking;

public abstract class LeaderboardRankingCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final GivvyTextView coinsCountPrizeTextView;

  @NonNull
  public final GivvyTextView coinsCountTextView;

  @NonNull
  public final GivvyTextView coinsSmallCountTextView;

  @NonNull
  public final GivvyTextView placeTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView profileImageViewPlaceHolder;

  @NonNull
  public final RoundedCornerImageView profilePlaceHolderImageView;

  @NonNull
  public final GivvyTextView referralsCountTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final GivvyTextView usernameTextView;

  /**
   * Backing field for the bindable ranking that getRanking returns; it stays null until setRanking
   * is first called.
   */
  @Bindable
  public Ranking mRanking;

  /**
   * Receives views already resolved from the inflated tree, in the order the subclass pulls them
   * out of its bindings array; the local field count goes to ViewDataBinding for observable-field
   * tracking.
   */
  public LeaderboardRankingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinImageView, GivvyTextView coinsCountPrizeTextView,
      GivvyTextView coinsCountTextView, GivvyTextView coinsSmallCountTextView,
      GivvyTextView placeTextView, ImageView profileImageView, ImageView profileImageViewPlaceHolder,
      RoundedCornerImageView profilePlaceHolderImageView, GivvyTextView referralsCountTextView,
      ConstraintLayout rootConstraintLayout, GivvyTextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinImageView = coinImageView;
    this.coinsCountPrizeTextView = coinsCountPrizeTextView;
    this.coinsCountTextView = coinsCountTextView;
    this.coinsSmallCountTextView = coinsSmallCountTextView;
    this.placeTextView = placeTextView;
    this.profileImageView = profileImageView;
    this.profileImageViewPlaceHolder = profileImageViewPlaceHolder;
    this.profilePlaceHolderImageView = profilePlaceHolderImageView;
    this.referralsCountTextView = referralsCountTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.usernameTextView = usernameTextView;
  }

  public abstract void setRanking(@Nullable Ranking ranking);

  @Nullable
  public Ranking getRanking() {
    return mRanking;
  }

  @NonNull
  public static LeaderboardRankingCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaderboardRankingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardRankingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends up here, where the layout is actually inflated.
    return ViewDataBinding.<LeaderboardRankingCellBinding>inflateInternal(inflater, R.layout.leaderboard_ranking_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeaderboardRankingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached, so the root's XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<LeaderboardRankingCellBinding>inflateInternal(inflater, R.layout.leaderboard_ranking_cell, null, false, component);
  }

  public static LeaderboardRankingCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardRankingCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from leaderboard_ranking_cell; the cast assumes the view came
    // from that layout.
    return (LeaderboardRankingCellBinding)bind(component, view, R.layout.leaderboard_ranking_cell);
  }
}
