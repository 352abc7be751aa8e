/*
 * Exposes the user_referrals_fragment layout's empty-state text view and referral list as fields,
 * along with the ways to create its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id; the overloads without a component pass
 * DataBindingUtil's default one. bind wraps a view already inflated from the same layout and casts
 * the result to this type.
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

import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class UserReferralsFragmentBinding extends ViewDataBinding {

  @NonNull public final GivvyTextView noReferralsYetNameTextView;

  @NonNull public final RecyclerView userReferralRecyclerView;

  /**
   * The views arrive already found in the layout and are stored once in final fields.
   */
  public UserReferralsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView noReferralsYetNameTextView, RecyclerView userReferralRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noReferralsYetNameTextView = noReferralsYetNameTextView;
    this.userReferralRecyclerView = userReferralRecyclerView;
  }

  @NonNull
  public static UserReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may also be null.
    return ViewDataBinding.<UserReferralsFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.user_referrals_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<UserReferralsFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.user_referrals_fragment, null, false, component);
  }

  public static UserReferralsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReferralsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library pick the implementation; the cast holds only for
    // views inflated from user_referrals_fragment.
    return (UserReferralsFragmentBinding)bind(component, view, com.brinofen.R.layout.user_referrals_fragment);
  }
}
