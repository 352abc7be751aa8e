/*
 * Gives typed access to one layout whose only named view is a RecyclerView, created by inflating
 * the layout or by attaching to a view already inflated from it. Every factory passes the same
 * layout constant to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FinishedGiveawaysFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView finishedGiveawaysRecyclerView;

  /**
   * The subclass supplies the RecyclerView found during its lookup. It is stored once, and its
   * adapter is left for the caller to set.
   */
  public FinishedGiveawaysFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView finishedGiveawaysRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedGiveawaysRecyclerView = finishedGiveawaysRecyclerView;
  }

  @NonNull
  public static FinishedGiveawaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinishedGiveawaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinishedGiveawaysFragmentBinding>inflateInternal(inflater, 2131492949, null, false, component);
  }

  @NonNull
  public static FinishedGiveawaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent gives the root that parent's layout params; attachToRoot true also adds the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinishedGiveawaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinishedGiveawaysFragmentBinding>inflateInternal(inflater, 2131492949, root, attachToRoot, component);
  }

  public static FinishedGiveawaysFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishedGiveawaysFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating. The cast is needed because the library
    // returns the base binding type.
    return (FinishedGiveawaysFragmentBinding)bind(component, view, 2131492949);
  }
}
