/*
 * Holds final references to twelve views of one layout and offers static factories that inflate
 * that layout or bind to an existing view. Non-deprecated overloads take the default component
 * from DataBindingUtil and forward to deprecated ones. Those forward a fixed layout resource id to
 * ViewDataBinding.bind or inflateInternal and cast the returned binding to this type. A concrete
 * subclass locates the views and supplies them through the constructor.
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
import com.brinofen.base.view.customviews.GivvyEditText;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class ChangeAccountFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled only by the constructor. The email and password groups
   * each pair a container, a label and an edit text.
   */
  @NonNull
  public final GivvyTextView accountFoundTextView;

  @NonNull
  public final GivvyButton cancelButton;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final GivvyEditText emailInputEditText;

  @NonNull
  public final GivvyTextView emailLabelTextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final GivvyTextView newDetailsTextView;

  @NonNull
  public final GivvyButton nextButton;

  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final GivvyEditText passwordInputEditText;

  @NonNull
  public final GivvyTextView passwordLabelTextView;

  /**
   * Not necessarily the hierarchy's top view: it is whatever view the subclass passes for this
   * parameter.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Parameters follow field order, and a subclass must pass them in exactly this sequence because
   * adjacent parameters often share a type and would not be caught by the compiler.
   */
  public ChangeAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView accountFoundTextView, GivvyButton cancelButton,
      ConstraintLayout emailContainer, GivvyEditText emailInputEditText,
      GivvyTextView emailLabelTextView, ImageView mainImageView, GivvyTextView newDetailsTextView,
      GivvyButton nextButton, ConstraintLayout passwordContainer,
      GivvyEditText passwordInputEditText, GivvyTextView passwordLabelTextView,
      ConstraintLayout rootConstraintLayout) {
    // Registers the component, root and observed-field count with the base class before the views
    // are stored.
    super( _bindingComponent, _root, _localFieldCount);
    this.accountFoundTextView = accountFoundTextView;
    this.cancelButton = cancelButton;
    this.emailContainer = emailContainer;
    this.emailInputEditText = emailInputEditText;
    this.emailLabelTextView = emailLabelTextView;
    this.mainImageView = mainImageView;
    this.newDetailsTextView = newDetailsTextView;
    this.nextButton = nextButton;
    this.passwordContainer = passwordContainer;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordLabelTextView = passwordLabelTextView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  public static ChangeAccountFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class uses the layout resource id to choose the concrete binding. The cast relies
    // on that binding being a subclass of this type.
    return (ChangeAccountFragmentBinding)bind(component, view, 2131492915);
  }

  @Deprecated
  @NonNull
  public static ChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only measured against
    // root's layout parameters.
    return (ChangeAccountFragmentBinding)inflateInternal(inflater, 2131492915, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the returned root view is detached.
    return (ChangeAccountFragmentBinding)inflateInternal(inflater, 2131492915, null, false, component);
  }
}
