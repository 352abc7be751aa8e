/*
 * Gives typed access to three views of one layout, two ImageViews and one GivvyTextView, plus
 * static ways to inflate that layout or bind an existing root. Each path ends in ViewDataBinding
 * with one shared layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import com.brinofen.base.view.customviews.GivvyTextView;

/**
 * The root container has no public field; the concrete subclass keeps it privately.
 */
public abstract class LeaderboardDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forwardImageView;

  @NonNull
  public final ImageView prizeImageView;

  @NonNull
  public final GivvyTextView seePreviousTextView;

  /**
   * Views arrive in alphabetical field order; the subclass decides which mapped slot feeds each
   * parameter.
   */
  public LeaderboardDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView forwardImageView, ImageView prizeImageView, GivvyTextView seePreviousTextView) {
    // _localFieldCount is the number of observable fields for the base class to watch; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardImageView = forwardImageView;
    this.prizeImageView = prizeImageView;
    this.seePreviousTextView = seePreviousTextView;
  }

  @NonNull
  public static LeaderboardDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays unattached.
    return ViewDataBinding.inflateInternal(inflater, 2131492987, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderboardDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131492987, null, false, component);
  }

  public static LeaderboardDailyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result to this binding type; view should be this layout's root.
    return (LeaderboardDailyRewardBinding)ViewDataBinding.bind(component, view, 2131492987);
  }
}
