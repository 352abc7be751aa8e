/*
 * Declares the typed views of the edit-profile screen and one bindable User variable. The views
 * run from the profile image area and experience progress to four labelled input fields and the
 * account buttons. The constructor stores each view once, and every inflate and bind overload
 * routes to ViewDataBinding with the edit_profile_fragment layout, using the default component
 * where none is given. getUser reads the mUser field directly, while setUser is abstract, so the
 * concrete subclass records the change, notifies listeners and schedules a rebind.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;
import com.brinofen.shared.view.customViews.TextViewAndEditText;

import unnamed.User;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and only the constructor assigns it.
   */
  @NonNull
  public final ConstraintLayout aboutUsDataHolder;

  @NonNull
  public final GivvyButton acceptButton;

  @NonNull
  public final TextViewAndEditText addressView;

  @NonNull
  public final GivvyTextView changeProfilePictureTextView;

  @NonNull
  public final GivvyButton deleteProfileButton;

  @NonNull
  public final TextViewAndEditText emailView;

  @NonNull
  public final ProgressBar experienceProgress;

  @NonNull
  public final Guideline guideline50;

  /**
   * imagePlaceHolder and midSeparator are typed as plain View, so only View methods can be called
   * on them without a cast.
   */
  @NonNull
  public final View imagePlaceHolder;

  @NonNull
  public final View midSeparator;

  @NonNull
  public final TextViewAndEditText phoneView;

  @NonNull
  public final GivvyButton privacyPolicyButton;

  @NonNull
  public final ConstraintLayout profileImageConstraint;

  /**
   * The concrete subclass loads the user's photo into this view; profileImageViewDefault receives
   * no binding there.
   */
  @NonNull
  public final RoundedCornerImageView profileImageView;

  @NonNull
  public final RoundedCornerImageView profileImageViewDefault;

  @NonNull
  public final GivvyButton tacProfileButton;

  @NonNull
  public final GivvyTextView userExperienceTextView;

  @NonNull
  public final GivvyTextView userLevelTextView;

  @NonNull
  public final TextViewAndEditText usernameView;

  @NonNull
  public final Guideline vertical45PercentGuideline;

  /**
   * Marked Bindable so it is treated as an observable property. It stays null until setUser runs,
   * and the subclass writes it directly.
   */
  @Bindable
  public User mUser;

  public EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutUsDataHolder, GivvyButton acceptButton,
      TextViewAndEditText addressView, GivvyTextView changeProfilePictureTextView,
      GivvyButton deleteProfileButton, TextViewAndEditText emailView,
      ProgressBar experienceProgress, Guideline guideline50, View imagePlaceHolder,
      View midSeparator, TextViewAndEditText phoneView, GivvyButton privacyPolicyButton,
      ConstraintLayout profileImageConstraint, RoundedCornerImageView profileImageView,
      RoundedCornerImageView profileImageViewDefault, GivvyButton tacProfileButton,
      GivvyTextView userExperienceTextView, GivvyTextView userLevelTextView,
      TextViewAndEditText usernameView, Guideline vertical45PercentGuideline) {
    // The local field count is passed straight to the base class, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsDataHolder = aboutUsDataHolder;
    this.acceptButton = acceptButton;
    this.addressView = addressView;
    this.changeProfilePictureTextView = changeProfilePictureTextView;
    this.deleteProfileButton = deleteProfileButton;
    this.emailView = emailView;
    this.experienceProgress = experienceProgress;
    this.guideline50 = guideline50;
    this.imagePlaceHolder = imagePlaceHolder;
    this.midSeparator = midSeparator;
    this.phoneView = phoneView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.profileImageConstraint = profileImageConstraint;
    this.profileImageView = profileImageView;
    this.profileImageViewDefault = profileImageViewDefault;
    this.tacProfileButton = tacProfileButton;
    this.userExperienceTextView = userExperienceTextView;
    this.userLevelTextView = userLevelTextView;
    this.usernameView = usernameView;
    this.vertical45PercentGuideline = vertical45PercentGuideline;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edit_profile_fragment.
    return (EditProfileFragmentBinding)ViewDataBinding.bind(component, view, R.layout.edit_profile_fragment);
  }

  @Nullable
  public User getUser() {
    // Returns whatever setUser last stored, or null before the first call. Reading it does not
    // trigger a rebind.
    return mUser;
  }

  /**
   * The subclass stores the value in mUser, marks it dirty, notifies property 6 and requests a
   * rebind.
   */
  public abstract void setUser(@Nullable User user);
}
