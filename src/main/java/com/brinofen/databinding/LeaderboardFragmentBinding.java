/*
 * Exposes sixteen views of one layout as public final fields, among them three RecyclerView lists,
 * a TripleTextSegment, a RoundedCornerImageView and several GivvyTextViews, and offers static
 * factories that inflate that layout or bind a root that already exists. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. All inflate and bind paths pass the same layout id to ViewDataBinding, so the four places
 * that use it must stay in step.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.leaderboard.view.customViews.TripleTextSegment;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

/**
 * Abstract: the concrete subclass finds all sixteen views and supplies them; the layout root
 * itself has no public field.
 */
public abstract class LeaderboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final GivvyTextView coinsCountTextView;

  @NonNull
  public final GivvyTextView coinsSmallCountTextView;

  @NonNull
  public final GivvyTextView creditsTextView;

  /**
   * One of three RecyclerView fields; none shows items until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView dailyLeaderboardRecyclerView;

  /**
   * Typed as the custom TripleTextSegment, so the inflated view at that position must be of that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final TripleTextSegment leaderboardTextSegment;

  @NonNull
  public final GivvyTextView placeTextView;

  @NonNull
  public final ImageView profileImageView;

  /**
   * profileImageViewPlaceHolder and profilePlaceHolderImageView are two distinct views with
   * near-identical names: this one is a plain ImageView, the next a RoundedCornerImageView.
   */
  @NonNull
  public final ImageView profileImageViewPlaceHolder;

  @NonNull
  public final RoundedCornerImageView profilePlaceHolderImageView;

  /**
   * Filled from the view whose id is referral_leaderboard_recycler_view; the id is spelled
   * differently from this field name.
   */
  @NonNull
  public final RecyclerView referralLeaderboardRecyclerView;

  @NonNull
  public final GivvyTextView referralsCountTextView;

  @NonNull
  public final GivvyTextView timerTextView;

  /**
   * A ConstraintLayout exposed as a field, so callers can act on it as a whole.
   */
  @NonNull
  public final ConstraintLayout userRankingConstraintLayout;

  @NonNull
  public final GivvyTextView usernameTextView;

  @NonNull
  public final RecyclerView weeklyLeaderboardRecyclerView;

  /**
   * Parameters follow alphabetical field order; adding a view means changing the fields, this list
   * and the subclass's argument list together.
   */
  public LeaderboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinImageView, GivvyTextView coinsCountTextView,
      GivvyTextView coinsSmallCountTextView, GivvyTextView creditsTextView,
      RecyclerView dailyLeaderboardRecyclerView, TripleTextSegment leaderboardTextSegment,
      GivvyTextView placeTextView, ImageView profileImageView, ImageView profileImageViewPlaceHolder,
      RoundedCornerImageView profilePlaceHolderImageView,
      RecyclerView referralLeaderboardRecyclerView, GivvyTextView referralsCountTextView,
      GivvyTextView timerTextView, ConstraintLayout userRankingConstraintLayout,
      GivvyTextView usernameTextView, RecyclerView weeklyLeaderboardRecyclerView) {
    // _localFieldCount is how many observable fields the base class tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinImageView = coinImageView;
    this.coinsCountTextView = coinsCountTextView;
    this.coinsSmallCountTextView = coinsSmallCountTextView;
    this.creditsTextView = creditsTextView;
    this.dailyLeaderboardRecyclerView = dailyLeaderboardRecyclerView;
    this.leaderboardTextSegment = leaderboardTextSegment;
    this.placeTextView = placeTextView;
    this.profileImageView = profileImageView;
    this.profileImageViewPlaceHolder = profileImageViewPlaceHolder;
    this.profilePlaceHolderImageView = profilePlaceHolderImageView;
    this.referralLeaderboardRecyclerView = referralLeaderboardRecyclerView;
    this.referralsCountTextView = referralsCountTextView;
    this.timerTextView = timerTextView;
    this.userRankingConstraintLayout = userRankingConstraintLayout;
    this.usernameTextView = usernameTextView;
    this.weeklyLeaderboardRecyclerView = weeklyLeaderboardRecyclerView;
  }

  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, 2131492988, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, 2131492988, null, false, component);
  }

  public static LeaderboardFragmentBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result to this binding type; view should be the root
    // of this layout.
    return (LeaderboardFragmentBinding)ViewDataBinding.bind(component, view, 2131492988);
  }
}
