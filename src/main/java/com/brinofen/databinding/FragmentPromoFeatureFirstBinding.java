/*
 * Provides typed references to two image views and two text views of one layout, created by
 * inflating that layout or by attaching to a view already inflated from it. Every factory routes
 * to ViewDataBinding with the same layout constant, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor expects the views to be located already
 * and stores each one once in a final field.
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

public abstract class FragmentPromoFeatureFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giveawayImageView;

  @NonNull
  public final GivvyTextView newGiveawaysDescTextView;

  @NonNull
  public final GivvyTextView newGiveawaysTitleTextView;

  @NonNull
  public final ImageView promoPeriodView;

  /**
   * The argument order must match the caller's view lookup; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentPromoFeatureFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView giveawayImageView, GivvyTextView newGiveawaysDescTextView,
      GivvyTextView newGiveawaysTitleTextView, ImageView promoPeriodView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveawayImageView = giveawayImageView;
    this.newGiveawaysDescTextView = newGiveawaysDescTextView;
    this.newGiveawaysTitleTextView = newGiveawaysTitleTextView;
    this.promoPeriodView = promoPeriodView;
  }

  @NonNull
  public static FragmentPromoFeatureFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFeatureFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoFeatureFirstBinding>inflateInternal(inflater, 2131492955, null, false, component);
  }

  @NonNull
  public static FragmentPromoFeatureFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes that parent's layout params; attachToRoot true also makes it a
    // child of that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFeatureFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout constant as the other factories, so inflate and bind agree on the
    // layout.
    return ViewDataBinding.<FragmentPromoFeatureFirstBinding>inflateInternal(inflater, 2131492955, root, attachToRoot, component);
  }

  public static FragmentPromoFeatureFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoFeatureFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The library returns the base type,
    // hence the cast.
    return (FragmentPromoFeatureFirstBinding)bind(component, view, 2131492955);
  }
}
