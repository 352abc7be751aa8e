/*
 * Exposes the views of one layout as public final fields and offers static factories that either
 * inflate that layout or wrap a root view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, so that id must change in all three places together.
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

import com.brinofen.base.view.customviews.GivvyTextView;

/**
 * Abstract: the concrete subclass finds each view in the inflated tree and hands it to the
 * constructor below.
 */
public abstract class LadderStepCellBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView collectTextView;

  /**
   * Not located by id: the subclass fills it from binding slot 0, which is the inflated root
   * itself.
   */
  @NonNull
  public final ConstraintLayout holderView;

  @NonNull
  public final GivvyTextView numberOfFriendsTextView;

  @NonNull
  public final ConstraintLayout rewardView;

  @NonNull
  public final ImageView stepImageView;

  @NonNull
  public final GivvyTextView stepRewardTextView;

  @NonNull
  public final ConstraintLayout whiteBackground;

  public LadderStepCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView collectTextView, ConstraintLayout holderView,
      GivvyTextView numberOfFriendsTextView, ConstraintLayout rewardView, ImageView stepImageView,
      GivvyTextView stepRewardTextView, ConstraintLayout whiteBackground) {
    // _localFieldCount is how many observable fields the base class tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTextView = collectTextView;
    this.holderView = holderView;
    this.numberOfFriendsTextView = numberOfFriendsTextView;
    this.rewardView = rewardView;
    this.stepImageView = stepImageView;
    this.stepRewardTextView = stepRewardTextView;
    this.whiteBackground = whiteBackground;
  }

  @NonNull
  public static LadderStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadderStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, 2131492985, root, attachToRoot, component);
  }

  @NonNull
  public static LadderStepCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadderStepCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and carries no parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, 2131492985, null, false, component);
  }

  public static LadderStepCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadderStepCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result to this binding type; view is expected to be
    // the root of this same layout.
    return (LadderStepCellBinding)ViewDataBinding.bind(component, view, 2131492985);
  }
}
