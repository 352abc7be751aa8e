/*
 * Holds the two id-bearing views of the splash_fragment layout, a FrameLayout and a Guideline, and
 * provides static inflate and bind helpers. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.splash_fragment. Every bind overload reaches
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.brinofen.R;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentFullScreenHolderLayout;

  @NonNull
  public final Guideline horizontal20PercentGuideline;

  /**
   * The FrameLayout comes before the Guideline in the parameters, which is the order a subclass
   * must follow.
   */
  public SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentFullScreenHolderLayout, Guideline horizontal20PercentGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFullScreenHolderLayout = fragmentFullScreenHolderLayout;
    this.horizontal20PercentGuideline = horizontal20PercentGuideline;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new root detached, with no parent layout
    // params applied.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding result to this layout's type.
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
