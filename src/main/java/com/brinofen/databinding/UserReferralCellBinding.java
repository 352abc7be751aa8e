/*
 * Declares the abstract binding for the user referral cell layout, with one bindable UserReferral
 * variable. It exposes six views: two plain View fields, an image, a remind button and two text
 * views. The concrete subclass supplies the views through the constructor and implements setUser,
 * while getUser hands back the stored field. Every static inflate and bind overload ends at a call
 * naming the user_referral_cell resource, with either a caller-given component or
 * DataBindingUtil's default one.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

import unnamed.UserReferral;

public abstract class UserReferralCellBinding extends ViewDataBinding {

  /**
   * Typed as View rather than a widget subclass, so through this field callers can use only
   * general View operations such as visibility.
   */
  @NonNull public final View isVerifiedView;

  @NonNull public final GivvyTextView lifetimeCreditsTextView;

  @NonNull public final ImageView profileImageView;

  @NonNull public final View profilePlaceHolderImageView;

  @NonNull public final GivvyButton remindButton;

  @NonNull public final GivvyTextView usernameTextView;

  /**
   * Null until setUser runs; getUser returns it unchanged.
   */
  @Bindable public UserReferral mUser;

  public UserReferralCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View isVerifiedView, GivvyTextView lifetimeCreditsTextView, ImageView profileImageView, View profilePlaceHolderImageView, GivvyButton remindButton, GivvyTextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isVerifiedView = isVerifiedView;
    this.lifetimeCreditsTextView = lifetimeCreditsTextView;
    this.profileImageView = profileImageView;
    this.profilePlaceHolderImageView = profilePlaceHolderImageView;
    this.remindButton = remindButton;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Implementations must store the value in mUser, since getUser reads that field and nothing
   * else.
   */
  public abstract void setUser(@Nullable UserReferral user);

  @Nullable
  public UserReferral getUser() {
    return mUser;
  }

  @NonNull
  public static UserReferralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserReferralCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserReferralCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<UserReferralCellBinding>inflateInternal(inflater, com.brinofen.R.layout.user_referral_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserReferralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserReferralCellBinding>inflateInternal(inflater, com.brinofen.R.layout.user_referral_cell, null, false, component);
  }

  public static UserReferralCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReferralCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserReferralCellBinding)bind(component, view, com.brinofen.R.layout.user_referral_cell);
  }
}
