/*
 * Gives typed access to the christmas_calendar_grid_view layout, whose one named child is a
 * RecyclerView held in a final field. Callers get an instance in one of two ways: the static
 * inflate overloads build the view tree, and the bind overloads wrap a view that is already
 * inflated. Both paths go through ViewDataBinding with this layout's resource id and return a
 * concrete subclass that fills in the field. The shorter overloads differ from the deprecated ones
 * only in passing the default binding component.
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

public abstract class ChristmasCalendarGridViewBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and final, so it always refers to the RecyclerView of the
   * layout this binding was built from.
   */
  @NonNull public final RecyclerView calendarGridRecyclerView;

  public ChristmasCalendarGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView calendarGridRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarGridRecyclerView = calendarGridRecyclerView;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
   * root only supplies layout parameters, or nothing if null.
   */
  @NonNull
  public static ChristmasCalendarGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ChristmasCalendarGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChristmasCalendarGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChristmasCalendarGridViewBinding>inflateInternal(inflater, com.brinofen.R.layout.christmas_calendar_grid_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChristmasCalendarGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChristmasCalendarGridViewBinding>inflateInternal(inflater, com.brinofen.R.layout.christmas_calendar_grid_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static ChristmasCalendarGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChristmasCalendarGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChristmasCalendarGridViewBinding)bind(component, view, com.brinofen.R.layout.christmas_calendar_grid_view);
  }
}
