/*
 * Exposes five views of one layout as final fields and offers the usual static factories. bind
 * attaches to an existing view, and inflate creates the view first. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones, which pass a fixed
 * layout resource id to ViewDataBinding and cast the result.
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

public abstract class ChangeAccountSuccessFragmentBinding extends ViewDataBinding {
  /**
   * Fields are set once by the constructor from views that a subclass has already found.
   */
  @NonNull
  public final GivvyTextView accountFoundTextView;

  @NonNull
  public final GivvyTextView emailTextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final GivvyButton nextButton;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Parameters mirror field order, and the three GivvyTextView and ImageView slots must be passed
   * in this sequence.
   */
  public ChangeAccountSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyTextView accountFoundTextView, GivvyTextView emailTextView,
      ImageView mainImageView, GivvyButton nextButton, ConstraintLayout rootConstraintLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.accountFoundTextView = accountFoundTextView;
    this.emailTextView = emailTextView;
    this.mainImageView = mainImageView;
    this.nextButton = nextButton;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  public static ChangeAccountSuccessFragmentBinding bind(@NonNull View view) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeAccountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeAccountSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects the concrete binding, and the cast assumes it extends this
    // type.
    return (ChangeAccountSuccessFragmentBinding)bind(component, view, 2131492916);
  }

  @Deprecated
  @NonNull
  public static ChangeAccountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout resource id as bind, so both routes yield the same binding type.
    return (ChangeAccountSuccessFragmentBinding)inflateInternal(inflater, 2131492916, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeAccountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAccountSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view is returned detached for the caller to
    // place.
    return (ChangeAccountSuccessFragmentBinding)inflateInternal(inflater, 2131492916, null, false, component);
  }
}
