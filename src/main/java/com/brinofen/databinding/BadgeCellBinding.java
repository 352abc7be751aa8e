/*
 * Declares the badge cell's image and label views plus a bindable Badge variable, along with the
 * factories that inflate or bind the layout. The concrete subclass implements setBadge to store
 * the value in mBadge and schedule a rebind, while getBadge just returns mBadge. Every inflate and
 * bind overload reaches ViewDataBinding with the same layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

import com.brinofen.base.view.customviews.GivvyTextView;

import unnamed.Badge;

public abstract class BadgeCellBinding extends ViewDataBinding {

  @NonNull public final ImageView badgeImageView;

  @NonNull public final GivvyTextView badgeLabelTextView;

  /**
   * Holds the last badge passed to setBadge; it is null until set and is read by the subclass
   * during executeBindings.
   */
  @Bindable public Badge mBadge;

  public BadgeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImageView, GivvyTextView badgeLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImageView = badgeImageView;
    this.badgeLabelTextView = badgeLabelTextView;
  }

  /**
   * Implementations must update mBadge and request a rebind so the views follow the new value;
   * null is accepted.
   */
  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static BadgeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgeCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeCellBinding>inflateInternal(inflater, 2131492904, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BadgeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BadgeCellBinding>inflateInternal(inflater, 2131492904, null, false, component);
  }

  public static BadgeCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BadgeCellBinding)bind(component, view, 2131492904);
  }
}
