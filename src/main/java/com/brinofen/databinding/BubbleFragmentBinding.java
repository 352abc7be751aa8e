/*
 * Wraps the bubble_fragment layout. It exposes five views as typed fields: an animated view, a
 * points counter, the root ConstraintLayout, a separator and a timer text. Static factories
 * inflate that layout or bind a root that is already inflated. Overloads that take no component
 * fetch DataBindingUtil's default component and pass it to the component-taking overload. That
 * overload hands R.layout.bubble_fragment to ViewDataBinding, which returns the concrete binding.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class BubbleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View animatedView;

  @NonNull
  public final GivvyTextView pointsCounterView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GivvyTextView timerPostTextView;

  /**
   * The parameters follow the field names alphabetically. Two pairs share a type (View and
   * GivvyTextView), so swapping arguments of the same type would still compile but would wire the
   * wrong views.
   */
  public BubbleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animatedView, GivvyTextView pointsCounterView, ConstraintLayout rootConstraintLayout,
      View separatorView, GivvyTextView timerPostTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.pointsCounterView = pointsCounterView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.separatorView = separatorView;
    this.timerPostTextView = timerPostTextView;
  }

  @NonNull
  public static BubbleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater, default component), then
    // inflateInternal(inflater, R.layout.bubble_fragment, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no parent layout params and is returned
    // detached.
    return ViewDataBinding.<BubbleFragmentBinding>inflateInternal(inflater, R.layout.bubble_fragment, null, false, component);
  }

  @NonNull
  public static BubbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added under root. If it is false, root only
    // shapes the layout params.
    return ViewDataBinding.<BubbleFragmentBinding>inflateInternal(inflater, R.layout.bubble_fragment, root, attachToRoot, component);
  }

  public static BubbleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bubble_fragment layout, because the layout id
    // decides which binding class is built.
    return (BubbleFragmentBinding)bind(component, view, R.layout.bubble_fragment);
  }
}
