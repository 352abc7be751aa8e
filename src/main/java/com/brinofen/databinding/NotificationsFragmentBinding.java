/*
 * Wraps the notifications_fragment layout, exposing its RecyclerView so callers can attach an
 * adapter and layout manager. Static factories inflate the layout or bind an existing view. The
 * overloads without a component fetch DataBindingUtil's default component, then delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding.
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

public abstract class NotificationsFragmentBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, from slot 1 of the mapped view array.
   */
  @NonNull public final RecyclerView notificationsRecyclerView;

  public NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView notificationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters without receiving the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the fragment's container must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.notifications_fragment and returns the binding object
    // created for that layout.
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.notifications_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.notifications_fragment, null, false, component);
  }

  public static NotificationsFragmentBinding bind(@NonNull View view) {
    // Default-component shortcut for attaching to a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind picks the binding class from the layout id, and the cast narrows the result
    // to this type.
    return (NotificationsFragmentBinding)bind(component, view, com.brinofen.R.layout.notifications_fragment);
  }
}
