/*
 * Declares the abstract binding for the profile data cell layout, which exposes three
 * GivvyTextView fields for address, email and telephone text. The concrete subclass fills these
 * through the constructor from its mapped view array. The static inflate and bind overloads
 * resolve to the profile_data_cell resource, supplying DataBindingUtil's default component when
 * the caller passes none. The data binding library then picks the subclass to create. Nothing here
 * is bindable, so whoever holds the binding sets the text on the views directly.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class ProfileDataCellBinding extends ViewDataBinding {

  @NonNull public final GivvyTextView addressTextView;

  @NonNull public final GivvyTextView emailTextView;

  @NonNull public final GivvyTextView telephoneTextView;

  public ProfileDataCellBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView addressTextView, GivvyTextView emailTextView, GivvyTextView telephoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.emailTextView = emailTextView;
    this.telephoneTextView = telephoneTextView;
  }

  @NonNull
  public static ProfileDataCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDataCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDataCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDataCellBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_data_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileDataCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDataCellBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_data_cell, null, false, component);
  }

  /**
   * The view passed in must be the root of a profile_data_cell layout, because the library matches
   * it against that resource before it creates the binding.
   */
  public static ProfileDataCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDataCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileDataCellBinding)bind(component, view, com.brinofen.R.layout.profile_data_cell);
  }
}
