/*
 * Typed entry point for the ad_cell_offerwall_placeholder layout, exposing its FrameLayout with id
 * adHolderView. It has the same shape as the holder-view binding but names a different layout id,
 * so each class inflates and binds only its own layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdCellOfferwallPlaceholderBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor, from the view the subclass maps to the id adHolderView.
   */
  @NonNull public final FrameLayout adHolderView;

  public AdCellOfferwallPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adHolderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolderView = adHolderView;
  }

  @NonNull
  public static AdCellOfferwallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdCellOfferwallPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdCellOfferwallPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the detached form below, passing
    // ad_cell_offerwall_placeholder as the layout.
    return ViewDataBinding.<AdCellOfferwallPlaceholderBinding>inflateInternal(inflater, com.brinofen.R.layout.ad_cell_offerwall_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdCellOfferwallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdCellOfferwallPlaceholderBinding>inflateInternal(inflater, com.brinofen.R.layout.ad_cell_offerwall_placeholder, null, false, component);
  }

  public static AdCellOfferwallPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdCellOfferwallPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id.
    return (AdCellOfferwallPlaceholderBinding)bind(component, view, com.brinofen.R.layout.ad_cell_offerwall_placeholder);
  }
}
