/*
 * Typed entry point for the ad_large_view layout, exposing its ConstraintLayout with id
 * adHolderView. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id and casts to this type. The overloads without a component first fetch
 * DataBindingUtil's default component. The ad cell bindings use the same field name for a
 * FrameLayout, but here it is a ConstraintLayout, so callers get a different type.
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

public abstract class AdLargeViewBinding extends ViewDataBinding {

  /**
   * Assigned once, in the constructor, from the view the binding subclass maps to this id.
   */
  @NonNull public final ConstraintLayout adHolderView;

  public AdLargeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adHolderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolderView = adHolderView;
  }

  @NonNull
  public static AdLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdLargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdLargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdLargeViewBinding>inflateInternal(inflater, com.brinofen.R.layout.ad_large_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdLargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached, with attachToRoot false.
    return ViewDataBinding.<AdLargeViewBinding>inflateInternal(inflater, com.brinofen.R.layout.ad_large_view, null, false, component);
  }

  public static AdLargeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdLargeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdLargeViewBinding)bind(component, view, com.brinofen.R.layout.ad_large_view);
  }
}
