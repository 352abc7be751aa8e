/*
 * Wraps the our_offerwall_fragment layout and exposes its RecyclerView of offers. Static factories
 * inflate the layout or bind an existing view. The overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads, which hand the layout
 * id to ViewDataBinding's inflateInternal or bind.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OurOfferwallFragmentBinding extends ViewDataBinding {

  /**
   * Final field filled from slot 1 of the mapped array.
   */
  @NonNull public final RecyclerView offersRecyclerView;

  public OurOfferwallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView offersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersRecyclerView = offersRecyclerView;
  }

  @NonNull
  public static OurOfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, which suits fragment
    // containers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OurOfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller is responsible for adding the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.our_offerwall_fragment and returns the binding for it.
    return ViewDataBinding.<OurOfferwallFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.our_offerwall_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OurOfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OurOfferwallFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.our_offerwall_fragment, null, false, component);
  }

  public static OurOfferwallFragmentBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOfferwallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind chooses the binding class by layout id; the cast narrows it to this type.
    return (OurOfferwallFragmentBinding)bind(component, view, com.brinofen.R.layout.our_offerwall_fragment);
  }
}
