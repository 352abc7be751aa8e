/*
 * Gives typed access to the create_account_fragment layout, which has name, username and password
 * inputs, each inside its own container with a label. The layout also has a password info label,
 * an error label, back and login images and a next button. The constructor stores each view that a
 * concrete subclass passes into a final field. The static inflate and bind methods obtain that
 * subclass through ViewDataBinding for this layout's resource id, and the overloads without a
 * component forward with the default binding component.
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

public abstract class CreateAccountFragmentBinding extends ViewDataBinding {

  @NonNull public final ImageView backImageView;

  @NonNull public final GivvyTextView errorLabelTextView;

  @NonNull public final GivvyTextView givvyTextView7;

  @NonNull public final ImageView loginImageView;

  @NonNull public final ConstraintLayout nameContainer;

  /**
   * Along with the username and password inputs, this is the app's own edit text type, so text is
   * read from these fields rather than from plain EditText views.
   */
  @NonNull public final GivvyEditText nameInputEditText;

  @NonNull public final GivvyTextView nameLabelTextView;

  @NonNull public final GivvyButton nextButton;

  @NonNull public final ConstraintLayout passwordContainer;

  @NonNull public final GivvyTextView passwordInfoLabelTextView;

  @NonNull public final GivvyEditText passwordInputEditText;

  @NonNull public final GivvyTextView passwordLabelTextView;

  /**
   * Refers to the root of the layout, as opposed to the three containers, which are children that
   * each group one input.
   */
  @NonNull public final ConstraintLayout rootConstraintLayout;

  @NonNull public final ConstraintLayout usernameContainer;

  @NonNull public final GivvyEditText usernameInputEditText;

  @NonNull public final GivvyTextView usernameLabelTextView;

  /**
   * Parameters are in a fixed order that the concrete subclass must follow. Most share a type:
   * four GivvyTextView, three GivvyEditText and four ConstraintLayout. A swap would compile but
   * attach the wrong view, for example giving the name field the password input.
   */
  public CreateAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImageView, GivvyTextView errorLabelTextView, GivvyTextView givvyTextView7, ImageView loginImageView, ConstraintLayout nameContainer, GivvyEditText nameInputEditText, GivvyTextView nameLabelTextView, GivvyButton nextButton, ConstraintLayout passwordContainer, GivvyTextView passwordInfoLabelTextView, GivvyEditText passwordInputEditText, GivvyTextView passwordLabelTextView, ConstraintLayout rootConstraintLayout, ConstraintLayout usernameContainer, GivvyEditText usernameInputEditText, GivvyTextView usernameLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.errorLabelTextView = errorLabelTextView;
    this.givvyTextView7 = givvyTextView7;
    this.loginImageView = loginImageView;
    this.nameContainer = nameContainer;
    this.nameInputEditText = nameInputEditText;
    this.nameLabelTextView = nameLabelTextView;
    this.nextButton = nextButton;
    this.passwordContainer = passwordContainer;
    this.passwordInfoLabelTextView = passwordInfoLabelTextView;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordLabelTextView = passwordLabelTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.usernameContainer = usernameContainer;
    this.usernameInputEditText = usernameInputEditText;
    this.usernameLabelTextView = usernameLabelTextView;
  }

  /**
   * attachToRoot has an effect only when root is non-null; root otherwise only supplies layout
   * parameters or nothing.
   */
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the returned root view still has to be added to a
   * container.
   */
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Base inflate overload; inflateInternal inflates this layout's resource id and returns the
   * binding created for it.
   */
  @Deprecated
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.create_account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, com.brinofen.R.layout.create_account_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CreateAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base bind returns for this layout's resource id.
   */
  @Deprecated
  public static CreateAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateAccountFragmentBinding)bind(component, view, com.brinofen.R.layout.create_account_fragment);
  }
}
