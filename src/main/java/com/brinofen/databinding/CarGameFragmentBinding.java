/*
 * Declares final, typed references to one layout's views, plus static factories that either
 * inflate that layout or attach to an already inflated view. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms call
 * ViewDataBinding with a fixed layout resource id and cast the result to this type. A subclass
 * supplies the located views through the constructor.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class CarGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View animatedView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final GivvyTextView timerPostTextView;

  @NonNull
  public final Guideline vertical25PercentGuideline;

  @NonNull
  public final Guideline vertical50PercentGuideline;

  @NonNull
  public final Guideline vertical75PercentGuideline;

  /**
   * Called by a subclass once the views are already located. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  public CarGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animatedView, Button leftButton, ImageView playerImage, Button rightButton,
      ConstraintLayout rootConstraintLayout, View separatorView, GivvyTextView timerPostTextView,
      Guideline vertical25PercentGuideline, Guideline vertical50PercentGuideline,
      Guideline vertical75PercentGuideline) {
    super( _bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.leftButton = leftButton;
    this.playerImage = playerImage;
    this.rightButton = rightButton;
    this.rootConstraintLayout = rootConstraintLayout;
    this.separatorView = separatorView;
    this.timerPostTextView = timerPostTextView;
    this.vertical25PercentGuideline = vertical25PercentGuideline;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
    this.vertical75PercentGuideline = vertical75PercentGuideline;
  }

  public static CarGameFragmentBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root, if non-null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarGameFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id lets the base class pick the concrete binding for this view. The cast
    // assumes that binding extends this type.
    return (CarGameFragmentBinding)bind(component, view, 2131492913);
  }

  @Deprecated
  @NonNull
  public static CarGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout resource id as bind, so both paths produce the same binding type for the same
    // layout.
    return (CarGameFragmentBinding)inflateInternal(inflater, 2131492913, root, attachToRoot, component);
  }

  @NonNull
  public static CarGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view whose layout parameters
    // are not derived from any parent.
    return (CarGameFragmentBinding)inflateInternal(inflater, 2131492913, null, false, component);
  }
}
