/*
 * Holds typed references to the five id-bearing views of the profile_option_cell layout and offers
 * static ways to create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload ends in ViewDataBinding.bind on a view that is already
 * inflated. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and hands them to the constructor, after which the final
 * fields never change.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

public abstract class ProfileOptionCellBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerImageView optionContinueImageView;

  @NonNull
  public final RoundedCornerImageView optionContinueImageViewHolder;

  @NonNull
  public final RoundedCornerImageView optionImageView;

  @NonNull
  public final RoundedCornerImageView optionImageViewHolder;

  @NonNull
  public final GivvyTextView optionTextView;

  /**
   * Takes views a subclass has already found. The parameter order, not the order of ids in the
   * layout, decides which view lands in which field, and the four RoundedCornerImageView
   * parameters are told apart only by position.
   */
  public ProfileOptionCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerImageView optionContinueImageView,
      RoundedCornerImageView optionContinueImageViewHolder,
      RoundedCornerImageView optionImageView, RoundedCornerImageView optionImageViewHolder,
      GivvyTextView optionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionContinueImageView = optionContinueImageView;
    this.optionContinueImageViewHolder = optionContinueImageViewHolder;
    this.optionImageView = optionImageView;
    this.optionImageViewHolder = optionImageViewHolder;
    this.optionTextView = optionTextView;
  }

  @NonNull
  public static ProfileOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers that need none can use this overload;
    // with attachToRoot true the new row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileOptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileOptionCellBinding>inflateInternal(inflater, R.layout.profile_option_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ProfileOptionCellBinding>inflateInternal(inflater, R.layout.profile_option_cell, null, false, component);
  }

  public static ProfileOptionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileOptionCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns a plain ViewDataBinding.
    return (ProfileOptionCellBinding)bind(component, view, R.layout.profile_option_cell);
  }
}
