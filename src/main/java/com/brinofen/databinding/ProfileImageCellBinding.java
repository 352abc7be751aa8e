/*
 * Declares the abstract binding for the profile image cell layout, with one bindable User
 * variable. It exposes eight view fields: an experience progress bar, notification and settings
 * icons, two rounded profile images and three text views. The concrete subclass supplies the views
 * through the constructor and implements setUser, while getUser returns the stored field as it is.
 * The static inflate and bind overloads all resolve to the profile_image_cell resource, with
 * either a given component or DataBindingUtil's default one.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

import unnamed.User;

public abstract class ProfileImageCellBinding extends ViewDataBinding {

  @NonNull public final ProgressBar experienceProgress;

  @NonNull public final ImageView notificationsImageView;

  @NonNull public final RoundedCornerImageView profileImageView;

  @NonNull public final RoundedCornerImageView profileImageViewDefault;

  @NonNull public final GivvyTextView profileNameTextView;

  @NonNull public final ImageView settingsImageView;

  @NonNull public final GivvyTextView userExperienceTextView;

  @NonNull public final GivvyTextView userLevelTextView;

  /**
   * Null until setUser runs; the subclass checks for null before it reads the photo from this
   * value.
   */
  @Bindable public User mUser;

  public ProfileImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar experienceProgress, ImageView notificationsImageView, RoundedCornerImageView profileImageView, RoundedCornerImageView profileImageViewDefault, GivvyTextView profileNameTextView, ImageView settingsImageView, GivvyTextView userExperienceTextView, GivvyTextView userLevelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceProgress = experienceProgress;
    this.notificationsImageView = notificationsImageView;
    this.profileImageView = profileImageView;
    this.profileImageViewDefault = profileImageViewDefault;
    this.profileNameTextView = profileNameTextView;
    this.settingsImageView = settingsImageView;
    this.userExperienceTextView = userExperienceTextView;
    this.userLevelTextView = userLevelTextView;
  }

  /**
   * Implementations must assign mUser and mark the binding dirty, because getUser reads the field
   * directly and the views update only on the next binding pass.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the last value given to setUser, or null before any call.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ProfileImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileImageCellBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_image_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileImageCellBinding>inflateInternal(inflater, com.brinofen.R.layout.profile_image_cell, null, false, component);
  }

  public static ProfileImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this abstract type; the library returns the concrete subclass registered for
    // profile_image_cell, and the view must be that layout's root.
    return (ProfileImageCellBinding)bind(component, view, com.brinofen.R.layout.profile_image_cell);
  }
}
