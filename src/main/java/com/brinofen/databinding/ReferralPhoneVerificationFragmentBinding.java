/*
 * Holds typed references to the six id-bearing views of the referral_phone_verification_fragment
 * layout, among them a LoginButton next to plain buttons and a guideline. Static inflate overloads
 * create the views through ViewDataBinding.inflateInternal. Bind overloads wrap an already
 * inflated view through ViewDataBinding.bind. Every overload that takes no component uses
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor
 * that a concrete subclass calls.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.login.widget.LoginButton;

public abstract class ReferralPhoneVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GivvyButton cancelButton;

  @NonNull
  public final GivvyButton facebookButton;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final GivvyButton gmailButton;

  @NonNull
  public final Guideline horizontal40PercentGuideline;

  @NonNull
  public final GivvyTextView verifyNumberTextView;

  /**
   * Fields are set in parameter order, so a subclass must pass cancelButton, facebookButton,
   * facebookLoginButton, gmailButton, the guideline and verifyNumberTextView in exactly that
   * order. The three GivvyButton parameters would swap without any error if mixed up.
   */
  public ReferralPhoneVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyButton cancelButton, GivvyButton facebookButton,
      LoginButton facebookLoginButton, GivvyButton gmailButton,
      Guideline horizontal40PercentGuideline, GivvyTextView verifyNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.facebookButton = facebookButton;
    this.facebookLoginButton = facebookLoginButton;
    this.gmailButton = gmailButton;
    this.horizontal40PercentGuideline = horizontal40PercentGuideline;
    this.verifyNumberTextView = verifyNumberTextView;
  }

  @NonNull
  public static ReferralPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferralPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferralPhoneVerificationFragmentBinding>inflateInternal(inflater, R.layout.referral_phone_verification_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferralPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout params from one and stays detached.
    return ViewDataBinding.<ReferralPhoneVerificationFragmentBinding>inflateInternal(inflater, R.layout.referral_phone_verification_fragment, null, false, component);
  }

  public static ReferralPhoneVerificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralPhoneVerificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared ViewDataBinding result to this layout's type.
    return (ReferralPhoneVerificationFragmentBinding)bind(component, view, R.layout.referral_phone_verification_fragment);
  }
}
