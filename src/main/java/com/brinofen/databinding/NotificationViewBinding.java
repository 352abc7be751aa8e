/*
 * Holds the three text views of the notification_view layout and a bindable FeedNotification.
 * Static factories either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload passes the layout id to ViewDataBinding's
 * inflateInternal or bind. Storing and signalling the notification is left to the concrete
 * subclass; the getter only reads the field.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyTextView;

import unnamed.FeedNotification;

public abstract class NotificationViewBinding extends ViewDataBinding {

  @NonNull public final GivvyTextView notificationBodyTextView;

  @NonNull public final GivvyTextView notificationDateTextView;

  @NonNull public final GivvyTextView notificationReadTextView;

  /**
   * Written by the subclass's setNotification; stays null until that is called.
   */
  @Bindable public FeedNotification mNotification;

  public NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView notificationBodyTextView, GivvyTextView notificationDateTextView, GivvyTextView notificationReadTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBodyTextView = notificationBodyTextView;
    this.notificationDateTextView = notificationDateTextView;
    this.notificationReadTextView = notificationReadTextView;
  }

  /**
   * The concrete subclass stores the value, raises a dirty bit, notifies property listeners and
   * schedules a rebind.
   */
  public abstract void setNotification(@Nullable FeedNotification notification);

  @Nullable
  public FeedNotification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notification_view and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, com.brinofen.R.layout.notification_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, com.brinofen.R.layout.notification_view, null, false, component);
  }

  public static NotificationViewBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind selects a binding by this layout id; the cast narrows the result to this
    // type.
    return (NotificationViewBinding)bind(component, view, com.brinofen.R.layout.notification_view);
  }
}
