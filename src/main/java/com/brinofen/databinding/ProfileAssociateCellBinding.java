/*
 * Declares the abstract binding for the profile associate cell layout, exposing its two image
 * views as non-null final fields that the concrete subclass supplies through the constructor. The
 * static inflate and bind overloads all end in calls that name the layout resource and a binding
 * component. They use DataBindingUtil's default component unless one is passed, and the library
 * then creates the concrete subclass. No bindable variables are declared, so callers work with the
 * two views directly.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileAssociateCellBinding extends ViewDataBinding {

  @NonNull public final ImageView facebookImageView;

  @NonNull public final ImageView gmailImageView;

  /**
   * Called by the subclass with views taken from its mapped bindings array; the fields are final,
   * so these views stay fixed for the binding's whole life.
   */
  public ProfileAssociateCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView facebookImageView, ImageView gmailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookImageView = facebookImageView;
    this.gmailImageView = gmailImageView;
  }

  @NonNull
  public static ProfileAssociateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileAssociateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileAssociateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileAssociateCellBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_associate_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileAssociateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ProfileAssociateCellBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_associate_cell, null, false, component);
  }

  public static ProfileAssociateCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAssociateCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileAssociateCellBinding)bind(component, view, com.brinofen.R.layout.profile_associate_cell);
  }
}
