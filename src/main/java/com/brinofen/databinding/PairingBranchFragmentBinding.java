/*
 * Wraps the pairing_branch_fragment layout, exposing an email text view and a next button as final
 * fields. Static inflate and bind factories create or attach the binding. The overloads without a
 * component fetch DataBindingUtil's default component and pass through to deprecated ones, which
 * give the layout id to ViewDataBinding.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class PairingBranchFragmentBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped array.
   */
  @NonNull public final GivvyTextView emailTextView;

  /**
   * Filled from slot 2. The same id also appears in the pairing layout, but each binding maps it
   * through its own table.
   */
  @NonNull public final GivvyButton nextButton;

  /**
   * The argument order, text view then button, must match the order the subclass passes its casts.
   */
  public PairingBranchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView emailTextView, GivvyButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextView = emailTextView;
    this.nextButton = nextButton;
  }

  @NonNull
  public static PairingBranchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PairingBranchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingBranchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pairing_branch_fragment and returns the binding created
    // for it.
    return ViewDataBinding.<PairingBranchFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.pairing_branch_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PairingBranchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairingBranchFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.pairing_branch_fragment, null, false, component);
  }

  public static PairingBranchFragmentBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingBranchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind selects the binding by layout id; the cast narrows it to this type.
    return (PairingBranchFragmentBinding)bind(component, view, com.brinofen.R.layout.pairing_branch_fragment);
  }
}
