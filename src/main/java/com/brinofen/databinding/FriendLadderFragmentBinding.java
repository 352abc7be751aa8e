/*
 * Gives typed access to the views of the friend_ladder_fragment layout, and provides the static
 * calls that either inflate that layout or attach a binding to views already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass constructor must
 * supply the views, which are then held in final fields for the life of the binding.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class FriendLadderFragmentBinding extends ViewDataBinding {

  @NonNull public final ImageButton backButton;

  @NonNull public final ConstraintLayout contentHolderConstraintLayout;

  @NonNull public final NestedScrollView contentHolderScrollView;

  @NonNull public final ConstraintLayout contentHolderView;

  @NonNull public final ImageButton copyLinkButton;

  @NonNull public final GivvyTextView copyLinkTextView;

  @NonNull public final GivvyTextView descriptionTextView;

  @NonNull public final Guideline horizontal50PercentGuideline;

  @NonNull public final RecyclerView ladderRecycler;

  @NonNull public final GivvyButton numberOfFriends;

  @NonNull public final ImageView promoImageView;

  @NonNull public final ImageView promoPeriodView;

  @NonNull public final ImageButton shareButton;

  @NonNull public final GivvyTextView shareTextView;

  @NonNull public final GivvyTextView titleTextView;

  @NonNull public final ImageButton transitionControllerImageView;

  @NonNull public final Guideline vertical50PercentGuideline;

  /**
   * The views are stored exactly as passed, with no lookup, so a subclass must pass them in this
   * parameter order.
   */
  public FriendLadderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ConstraintLayout contentHolderConstraintLayout, NestedScrollView contentHolderScrollView, ConstraintLayout contentHolderView, ImageButton copyLinkButton, GivvyTextView copyLinkTextView, GivvyTextView descriptionTextView, Guideline horizontal50PercentGuideline, RecyclerView ladderRecycler, GivvyButton numberOfFriends, ImageView promoImageView, ImageView promoPeriodView, ImageButton shareButton, GivvyTextView shareTextView, GivvyTextView titleTextView, ImageButton transitionControllerImageView, Guideline vertical50PercentGuideline) {
    // The component, root view and local field count go to ViewDataBinding, which uses the count
    // to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentHolderConstraintLayout = contentHolderConstraintLayout;
    this.contentHolderScrollView = contentHolderScrollView;
    this.contentHolderView = contentHolderView;
    this.copyLinkButton = copyLinkButton;
    this.copyLinkTextView = copyLinkTextView;
    this.descriptionTextView = descriptionTextView;
    this.horizontal50PercentGuideline = horizontal50PercentGuideline;
    this.ladderRecycler = ladderRecycler;
    this.numberOfFriends = numberOfFriends;
    this.promoImageView = promoImageView;
    this.promoPeriodView = promoPeriodView;
    this.shareButton = shareButton;
    this.shareTextView = shareTextView;
    this.titleTextView = titleTextView;
    this.transitionControllerImageView = transitionControllerImageView;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, a non-null root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FriendLadderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendLadderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so layout parameters declared on the layout's root are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendLadderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. inflateInternal inflates friend_ladder_fragment and returns the
    // binding created for it.
    return ViewDataBinding.<FriendLadderFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.friend_ladder_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FriendLadderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendLadderFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.friend_ladder_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from friend_ladder_fragment instead of inflating a new one.
   */
  public static FriendLadderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendLadderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the view's existing binding or creates one. The result is typed
    // as ViewDataBinding, hence the cast.
    return (FriendLadderFragmentBinding)bind(component, view, com.brinofen.R.layout.friend_ladder_fragment);
  }
}
