/*
 * Typed entry point for the ad_cell_facebook layout. Each static inflate or bind call ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and casts the binding the library
 * builds for it. The overloads without a component first fetch DataBindingUtil's default
 * component, then pass it to the deprecated forms that take one. The layout exposes no views by
 * id, so the class declares no fields.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdCellFacebookBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields to track; the subclass for this layout
   * passes 0.
   */
  public AdCellFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdCellFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdCellFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdCellFacebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdCellFacebookBinding>inflateInternal(inflater, com.brinofen.R.layout.ad_cell_facebook, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdCellFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdCellFacebookBinding>inflateInternal(inflater, com.brinofen.R.layout.ad_cell_facebook, null, false, component);
  }

  public static AdCellFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdCellFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdCellFacebookBinding)bind(component, view, com.brinofen.R.layout.ad_cell_facebook);
  }
}
