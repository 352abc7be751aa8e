/*
 * Declares view fields for an account screen made of a text view, an image, a button and the root
 * ConstraintLayout, plus static helpers to inflate or bind that layout. The inflate and bind
 * overloads collapse onto two ViewDataBinding calls that share one layout id. Overloads lacking a
 * component fall back to DataBindingUtil.getDefaultComponent(). No bindable variables are
 * declared, so the binding only carries view references.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class AlreadyChangedAccountFragmentBinding extends ViewDataBinding {

  @NonNull public final GivvyTextView accountFoundTextView;

  @NonNull public final ImageView mainImageView;

  @NonNull public final GivvyButton nextButton;

  @NonNull public final ConstraintLayout rootConstraintLayout;

  /**
   * Fields are final and assigned once here, so the subclass must pass non-null views in the
   * parameter order shown.
   */
  public AlreadyChangedAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyTextView accountFoundTextView, ImageView mainImageView,
      GivvyButton nextButton, ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFoundTextView = accountFoundTextView;
    this.mainImageView = mainImageView;
    this.nextButton = nextButton;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static AlreadyChangedAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlreadyChangedAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlreadyChangedAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlreadyChangedAccountFragmentBinding>inflateInternal(inflater, 2131492902, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlreadyChangedAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlreadyChangedAccountFragmentBinding>inflateInternal(inflater, 2131492902, null, false, component);
  }

  public static AlreadyChangedAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlreadyChangedAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view; the cast relies on that view being inflated from
    // this layout.
    return (AlreadyChangedAccountFragmentBinding)bind(component, view, 2131492902);
  }
}
