/*
 * Wraps the pairing_fragment layout, exposing an account text view, a back-arrow ImageView and
 * cancel and next buttons as final fields. Static factories inflate the layout or bind an existing
 * view. The overloads without a component obtain DataBindingUtil's default component and forward
 * to deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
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

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class PairingFragmentBinding extends ViewDataBinding {

  /**
   * From slot 1 of the mapped array.
   */
  @NonNull public final GivvyTextView accountFoundTextView;

  /**
   * A plain ImageView from slot 2.
   */
  @NonNull public final ImageView backArrow;

  /**
   * cancelButton and nextButton share a type, so only their argument order, slots 3 then 4, tells
   * them apart.
   */
  @NonNull public final GivvyButton cancelButton;

  @NonNull public final GivvyButton nextButton;

  /**
   * Each view argument is stored unchanged in the same-named final field.
   */
  public PairingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView accountFoundTextView, ImageView backArrow, GivvyButton cancelButton, GivvyButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFoundTextView = accountFoundTextView;
    this.backArrow = backArrow;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static PairingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the view to root and only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PairingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pairing_fragment and returns its binding.
    return ViewDataBinding.<PairingFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.pairing_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PairingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairingFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.pairing_fragment, null, false, component);
  }

  public static PairingFragmentBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind selects the binding class by layout id; the cast narrows it to this type.
    return (PairingFragmentBinding)bind(component, view, com.brinofen.R.layout.pairing_fragment);
  }
}
