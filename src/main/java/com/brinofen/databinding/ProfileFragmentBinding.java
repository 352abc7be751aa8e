/*
 * Declares the abstract binding for the profile fragment layout, whose only exposed view is the
 * profile RecyclerView. Every inflate and bind overload ends at a call naming the profile_fragment
 * resource, with either a caller-given component or DataBindingUtil's default one. The library
 * then constructs the matching concrete subclass, which passes the RecyclerView into the
 * constructor. No variables are declared here.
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

public abstract class ProfileFragmentBinding extends ViewDataBinding {

  @NonNull public final RecyclerView profileRecycler;

  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView profileRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileRecycler = profileRecycler;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root takes layout parameters from the given parent but is
    // not added to it, so the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_fragment, null, false, component);
  }

  /**
   * Uses the default component; the view must already be the root of a profile_fragment layout.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileFragmentBinding)bind(component, view, com.brinofen.R.layout.profile_fragment);
  }
}
