/*
 * Wraps the badges_holder_cell layout. It exposes the category-name text view and the inner grid
 * RecyclerView as typed fields. Static factories inflate that layout or bind a root that is
 * already inflated. Overloads without a component argument look up DataBindingUtil's default
 * component and forward to the component-taking version. That version gives
 * R.layout.badges_holder_cell to ViewDataBinding.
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
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class BadgesHolderCellBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView badgeCategoryNameTextView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  /**
   * The views come in field-name order, not layout order, and both are kept unchanged in final
   * fields.
   */
  public BadgesHolderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView badgeCategoryNameTextView, RecyclerView gridRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCategoryNameTextView = badgeCategoryNameTextView;
    this.gridRecyclerView = gridRecyclerView;
  }

  @NonNull
  public static BadgesHolderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflateInternal(inflater,
    // R.layout.badges_holder_cell, null, false, component), which returns a detached cell.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgesHolderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BadgesHolderCellBinding>inflateInternal(inflater, R.layout.badges_holder_cell, null, false, component);
  }

  @NonNull
  public static BadgesHolderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the parent build the cell root's layout params while
    // the caller decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgesHolderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to add the view to, and the root
    // gets no parent layout params.
    return ViewDataBinding.<BadgesHolderCellBinding>inflateInternal(inflater, R.layout.badges_holder_cell, root, attachToRoot, component);
  }

  public static BadgesHolderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgesHolderCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated badges_holder_cell layout, because the layout id
    // chooses the binding class.
    return (BadgesHolderCellBinding)bind(component, view, R.layout.badges_holder_cell);
  }
}
