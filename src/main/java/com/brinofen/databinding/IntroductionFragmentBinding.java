/*
 * Binds the views of the introduction_fragment layout to typed final fields: the logo, a text
 * view, two login buttons, a separate LoginButton, a check box, the terms text, two guidelines, a
 * nested constraint layout and the root. The static bind and inflate methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass finds each view once and
 * passes it to the constructor. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.login.widget.LoginButton;

/**
 * Abstract so that only the subclass knows where each view sits; every field is final and set once
 * in the constructor.
 */
public abstract class IntroductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView alternativeLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final GivvyTextView continueLabel;

  @NonNull
  public final GivvyButton facebookLogin;

  /**
   * A com.facebook.login LoginButton, separate from the GivvyButton in facebookLogin; the two
   * fields hold different views.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final ImageView givvyLogoImageView;

  @NonNull
  public final GivvyTextView givvyTextView8;

  @NonNull
  public final GivvyButton googleLogin;

  @NonNull
  public final Guideline horizontal45PercentGuideline;

  @NonNull
  public final Guideline horizontal85PercentGuideline;

  /**
   * Despite the name, this field holds a ConstraintLayout, not a text view.
   */
  @NonNull
  public final ConstraintLayout introductionDescriptionTextView;

  /**
   * The subclass fills this from slot 0 of its mapped array, so it is the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final GivvyTextView termsAndConditionsTextView;

  /**
   * Stores views that have already been found, in a fixed parameter order that the subclass must
   * match argument for argument. The component, root and local field count go to ViewDataBinding.
   */
  public IntroductionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView alternativeLogin, CheckBox checkBox, GivvyTextView continueLabel,
      GivvyButton facebookLogin, LoginButton facebookLoginButton, ImageView givvyLogoImageView,
      GivvyTextView givvyTextView8, GivvyButton googleLogin,
      Guideline horizontal45PercentGuideline, Guideline horizontal85PercentGuideline,
      ConstraintLayout introductionDescriptionTextView, ConstraintLayout rootConstraintLayout,
      GivvyTextView termsAndConditionsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeLogin = alternativeLogin;
    this.checkBox = checkBox;
    this.continueLabel = continueLabel;
    this.facebookLogin = facebookLogin;
    this.facebookLoginButton = facebookLoginButton;
    this.givvyLogoImageView = givvyLogoImageView;
    this.givvyTextView8 = givvyTextView8;
    this.googleLogin = googleLogin;
    this.horizontal45PercentGuideline = horizontal45PercentGuideline;
    this.horizontal85PercentGuideline = horizontal85PercentGuideline;
    this.introductionDescriptionTextView = introductionDescriptionTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  /**
   * Wraps a view already inflated from introduction_fragment, using the default component.
   */
  public static IntroductionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the view so ViewDataBinding can build the matching concrete binding;
   * the result is cast back to this type.
   */
  @Deprecated
  public static IntroductionFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IntroductionFragmentBinding)bind(bindingComponent, view, R.layout.introduction_fragment);
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters and the
   * new tree is not added to it.
   */
  @Deprecated
  @NonNull
  public static IntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (IntroductionFragmentBinding)inflateInternal(inflater, R.layout.introduction_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach set to false returns a detached tree with no parent layout
    // parameters.
    return (IntroductionFragmentBinding)inflateInternal(inflater, R.layout.introduction_fragment, null, false, bindingComponent);
  }
}
