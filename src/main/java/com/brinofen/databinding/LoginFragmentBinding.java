/*
 * Gives typed access to the back arrow, next button and the username and password inputs of the
 * login_fragment layout, and provides its static inflate and bind calls. Every inflate path
 * reaches ViewDataBinding.inflateInternal with the login layout id. Every bind path reaches
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyEditText;

public abstract class LoginFragmentBinding extends ViewDataBinding {

  @NonNull public final ImageView backArrow;

  @NonNull public final GivvyButton nextButton;

  @NonNull public final GivvyEditText passwordInputEditText;

  @NonNull public final GivvyEditText usernameInputEditText;

  /**
   * Stores the four views in parameter order without lookup; as the class is abstract, a subclass
   * supplies them.
   */
  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, GivvyButton nextButton, GivvyEditText passwordInputEditText, GivvyEditText usernameInputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.nextButton = nextButton;
    this.passwordInputEditText = passwordInputEditText;
    this.usernameInputEditText = usernameInputEditText;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the login view to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_fragment and returns the binding made for it.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.login_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from login_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the existing binding or a new one, typed as ViewDataBinding, so it is cast
    // here.
    return (LoginFragmentBinding)bind(component, view, com.brinofen.R.layout.login_fragment);
  }
}
