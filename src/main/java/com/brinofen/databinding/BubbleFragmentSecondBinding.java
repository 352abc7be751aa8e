/*
 * Wraps the bubble_fragment_second layout. It exposes six views as typed fields: an animated view,
 * a ball-type image, a points counter, the root ConstraintLayout, a separator and a timer text.
 * Static factories inflate that layout or bind a root that is already inflated. Each overload
 * without a component argument looks up DataBindingUtil's default component and calls the
 * component-taking overload. That overload passes R.layout.bubble_fragment_second to
 * ViewDataBinding.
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

public abstract class BubbleFragmentSecondBinding extends ViewDataBinding {
  @NonNull
  public final View animatedView;

  @NonNull
  public final ImageView ballTypeImageView;

  @NonNull
  public final GivvyTextView pointsCounterView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GivvyTextView timerPostTextView;

  /**
   * The parameters follow the field names alphabetically. animatedView and separatorView are both
   * plain Views, and the two counters are both GivvyTextViews, so swapping arguments of the same
   * type would compile but wire the wrong views.
   */
  public BubbleFragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animatedView, ImageView ballTypeImageView, GivvyTextView pointsCounterView,
      ConstraintLayout rootConstraintLayout, View separatorView, GivvyTextView timerPostTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.ballTypeImageView = ballTypeImageView;
    this.pointsCounterView = pointsCounterView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.separatorView = separatorView;
    this.timerPostTextView = timerPostTextView;
  }

  @NonNull
  public static BubbleFragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflateInternal(inflater,
    // R.layout.bubble_fragment_second, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<BubbleFragmentSecondBinding>inflateInternal(inflater, R.layout.bubble_fragment_second, null, false, component);
  }

  @NonNull
  public static BubbleFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added under root. If it is false, root only
    // provides layout params.
    return ViewDataBinding.<BubbleFragmentSecondBinding>inflateInternal(inflater, R.layout.bubble_fragment_second, root, attachToRoot, component);
  }

  public static BubbleFragmentSecondBinding bind(@NonNull View view) {
    // Forwards with the default component, so the result depends on whatever component
    // DataBindingUtil has as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleFragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated bubble_fragment_second layout, because the layout
    // id selects the binding class.
    return (BubbleFragmentSecondBinding)bind(component, view, R.layout.bubble_fragment_second);
  }
}
