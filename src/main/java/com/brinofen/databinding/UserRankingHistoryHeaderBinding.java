/*
 * Declares the abstract binding for the user ranking history header layout, exposing a coin count
 * text view, a placeholder profile image and a username text view. The concrete subclass passes
 * those three views into the constructor, taken from its mapped view array. The static inflate and
 * bind overloads reduce to two calls that name the user_ranking_history_header resource together
 * with a binding component. That component is DataBindingUtil's default one unless the caller
 * supplies another, and the data binding library creates the subclass. No bindable variables
 * exist, so callers set the text themselves.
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

public abstract class UserRankingHistoryHeaderBinding extends ViewDataBinding {

  @NonNull public final GivvyTextView coinsCountTextView;

  @NonNull public final ImageView profileImageViewPlaceHolder;

  @NonNull public final GivvyTextView usernameTextView;

  /**
   * The fields are assigned in the order of the constructor arguments, so the subclass must pass
   * the coin text, placeholder image and username text in that order.
   */
  public UserRankingHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView coinsCountTextView, ImageView profileImageViewPlaceHolder, GivvyTextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsCountTextView = coinsCountTextView;
    this.profileImageViewPlaceHolder = profileImageViewPlaceHolder;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static UserRankingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRankingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent and leaves
    // the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRankingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRankingHistoryHeaderBinding>inflateInternal(inflater, com.brinofen.R.layout.user_ranking_history_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserRankingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRankingHistoryHeaderBinding>inflateInternal(inflater, com.brinofen.R.layout.user_ranking_history_header, null, false, component);
  }

  public static UserRankingHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRankingHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRankingHistoryHeaderBinding)bind(component, view, com.brinofen.R.layout.user_ranking_history_header);
  }
}
