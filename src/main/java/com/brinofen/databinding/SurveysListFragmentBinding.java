/*
 * Gives typed access to the list screen's layout, whose only view field is the RecyclerView
 * surveysRecyclerView. The static bind and inflate overloads resolve to ViewDataBinding helpers
 * with R.layout.surveys_list_fragment, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.brinofen.R;

public abstract class SurveysListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView surveysRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public SurveysListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView surveysRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveysRecyclerView = surveysRecyclerView;
  }

  public static SurveysListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SurveysListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveysListFragmentBinding)bind(component, view, R.layout.surveys_list_fragment);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the top view; with true,
    // the inflated tree is also added to root.
    return (SurveysListFragmentBinding)inflateInternal(inflater, R.layout.surveys_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SurveysListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return (SurveysListFragmentBinding)inflateInternal(inflater, R.layout.surveys_list_fragment, null, false, component);
  }
}
