/*
 * Gives typed access to the verify_account_fragment layout: the confirm and try-again buttons, six
 * code inputs txtCode1 to txtCode6, and a text view. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with that layout id, and those without a component use
 * DataBindingUtil's default. bind wraps an already inflated view of the same layout and casts it.
 * The implementation's slot order must follow the constructor's parameter order.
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
import com.brinofen.base.view.customviews.GivvyEditText;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class VerifyAccountFragmentBinding extends ViewDataBinding {

  @NonNull public final GivvyButton confirmButton;

  @NonNull public final GivvyButton tryAgainButton;

  @NonNull public final GivvyEditText txtCode1;

  @NonNull public final GivvyEditText txtCode2;

  @NonNull public final GivvyEditText txtCode3;

  @NonNull public final GivvyEditText txtCode4;

  @NonNull public final GivvyEditText txtCode5;

  @NonNull public final GivvyEditText txtCode6;

  @NonNull public final GivvyTextView verifyNumberTextView;

  /**
   * Each view is stored once in a final field, and callers read the fields directly, for example
   * binding.txtCode1.
   */
  public VerifyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyButton confirmButton, GivvyButton tryAgainButton, GivvyEditText txtCode1, GivvyEditText txtCode2, GivvyEditText txtCode3, GivvyEditText txtCode4, GivvyEditText txtCode5, GivvyEditText txtCode6, GivvyTextView verifyNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tryAgainButton = tryAgainButton;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
    this.txtCode5 = txtCode5;
    this.txtCode6 = txtCode6;
    this.verifyNumberTextView = verifyNumberTextView;
  }

  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot false the caller must still add the
    // result's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches its id.
    return ViewDataBinding.<VerifyAccountFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.verify_account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<VerifyAccountFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.verify_account_fragment, null, false, component);
  }

  public static VerifyAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from verify_account_fragment.
    return (VerifyAccountFragmentBinding)bind(component, view, com.brinofen.R.layout.verify_account_fragment);
  }
}
