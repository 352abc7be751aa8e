/*
 * Gives typed access to a fragment layout whose single exposed view is a RecyclerView, along with
 * factories that inflate or bind it. All inflate and bind paths reach ViewDataBinding with the
 * same layout id. Overloads without a component pass the default DataBindingUtil component.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdditionalOffersFragmentBinding extends ViewDataBinding {

  @NonNull public final androidx.recyclerview.widget.RecyclerView offersRecyclerView;

  /**
   * Stores the RecyclerView handed over by the concrete subclass after the base constructor
   * records the component, root and local field count.
   */
  public AdditionalOffersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView offersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersRecyclerView = offersRecyclerView;
  }

  @NonNull
  public static AdditionalOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdditionalOffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false root only
    // supplies layout parameters.
    return ViewDataBinding.<AdditionalOffersFragmentBinding>inflateInternal(inflater, 2131492901, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdditionalOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdditionalOffersFragmentBinding>inflateInternal(inflater, 2131492901, null, false, component);
  }

  public static AdditionalOffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalOffersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, so the view must have been inflated from this same layout.
    return (AdditionalOffersFragmentBinding)bind(component, view, 2131492901);
  }
}
