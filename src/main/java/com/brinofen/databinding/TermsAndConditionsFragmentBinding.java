/*
 * Exposes the terms screen's views as final fields: the agree button, the scroll container, the
 * content layout, and two text views, a label and the terms body. Static factories either inflate
 * R.layout.terms_and_conditions_fragment or bind to a view already built from it, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent(). A concrete subclass
 * collects the views and hands them to the constructor, so callers reach agreeButton, for example,
 * directly.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class TermsAndConditionsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final GivvyButton agreeButton;

  @NonNull
  public final ConstraintLayout contentHolderConstraintLayout;

  @NonNull
  public final NestedScrollView scrollableRoot;

  @NonNull
  public final GivvyTextView termsAndConditionsLabelTextView;

  @NonNull
  public final GivvyTextView termsAndConditionsTextView;

  /**
   * Parameters, and so fields, follow alphabetical order, so the subclass must pass agreeButton
   * first and termsAndConditionsTextView last.
   */
  public TermsAndConditionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyButton agreeButton,
      ConstraintLayout contentHolderConstraintLayout, NestedScrollView scrollableRoot,
      GivvyTextView termsAndConditionsLabelTextView, GivvyTextView termsAndConditionsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.contentHolderConstraintLayout = contentHolderConstraintLayout;
    this.scrollableRoot = scrollableRoot;
    this.termsAndConditionsLabelTextView = termsAndConditionsLabelTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  public static TermsAndConditionsFragmentBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component; that overload's cast expects
    // a view built from the terms layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TermsAndConditionsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TermsAndConditionsFragmentBinding)bind(component, view, R.layout.terms_and_conditions_fragment);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters for the top view.
    return (TermsAndConditionsFragmentBinding)inflateInternal(inflater, R.layout.terms_and_conditions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return (TermsAndConditionsFragmentBinding)inflateInternal(inflater, R.layout.terms_and_conditions_fragment, null, false, component);
  }
}
