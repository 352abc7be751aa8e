/*
 * Holds the single text view of a small layout and offers factories that either inflate that
 * layout or wrap a root that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and all of them hand the same
 * layout id to ViewDataBinding.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyTextView;

/**
 * The concrete subclass locates stepTextView in the tree; the root container gets no public field
 * here.
 */
public abstract class LadderStepTextCellBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView stepTextView;

  public LadderStepTextCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView stepTextView) {
    // The shown subclass passes 0 local fields, so the base class observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepTextView = stepTextView;
  }

  @NonNull
  public static LadderStepTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadderStepTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root; otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, 2131492986, root, attachToRoot, component);
  }

  @NonNull
  public static LadderStepTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LadderStepTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, 2131492986, null, false, component);
  }

  public static LadderStepTextCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadderStepTextCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result to this binding type.
    return (LadderStepTextCellBinding)ViewDataBinding.bind(component, view, 2131492986);
  }
}
