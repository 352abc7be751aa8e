/*
 * Holds direct references to the views of the ending screen: the ad container, the back and retry
 * buttons, the ending text, a Lottie animation view and a vertical guideline. Static bind and
 * inflate overloads route to ViewDataBinding helpers with R.layout.tic_tac_ending_fragment, and
 * the ones without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the constructor in field order.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class TicTacEndingFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adHolderView;

  @NonNull
  public final GivvyButton backButton;

  @NonNull
  public final GivvyTextView endingTextView;

  @NonNull
  public final LottieAnimationView imagePlaceHolder;

  @NonNull
  public final GivvyButton retryButton;

  @NonNull
  public final Guideline vertical50PercentGuideline;

  /**
   * Parameter order is alphabetical, from adHolderView to vertical50PercentGuideline, so the
   * subclass passes slots 2, 5, 3, 1, 4 and 6 in that order.
   */
  public TicTacEndingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolderView, GivvyButton backButton, GivvyTextView endingTextView,
      LottieAnimationView imagePlaceHolder, GivvyButton retryButton,
      Guideline vertical50PercentGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolderView = adHolderView;
    this.backButton = backButton;
    this.endingTextView = endingTextView;
    this.imagePlaceHolder = imagePlaceHolder;
    this.retryButton = retryButton;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
  }

  public static TicTacEndingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicTacEndingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TicTacEndingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from the ending layout; the component argument is typed
    // Object and is passed on as given.
    return (TicTacEndingFragmentBinding)bind(component, view, R.layout.tic_tac_ending_fragment);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TicTacEndingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays detached and root only supplies layout parameters;
    // with true, it is added to root.
    return (TicTacEndingFragmentBinding)inflateInternal(inflater, R.layout.tic_tac_ending_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicTacEndingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TicTacEndingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached, and its layout_ attributes are not
    // resolved until it is added to a container.
    return (TicTacEndingFragmentBinding)inflateInternal(inflater, R.layout.tic_tac_ending_fragment, null, false, component);
  }
}
