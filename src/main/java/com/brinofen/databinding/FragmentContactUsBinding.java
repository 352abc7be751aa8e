/*
 * Holds typed references to the views of one layout: two editable text fields, a button, a text
 * view, two Guidelines and a ConstraintLayout container. It builds them by inflating the layout or
 * by attaching to a view already inflated from it. Every factory hands the same layout constant to
 * ViewDataBinding, and the overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them to the
 * constructor, which fixes each one in a final field.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyEditText;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataHolder;

  @NonNull
  public final GivvyEditText emailEditText;

  /**
   * Guidelines are invisible ConstraintLayout anchors, so this field and
   * vertical50PercentGuideline position other views and show nothing.
   */
  @NonNull
  public final Guideline horizontal15PercentGuideline;

  @NonNull
  public final GivvyButton sendButton;

  @NonNull
  public final GivvyTextView sendYourQuestionTextView;

  @NonNull
  public final Guideline vertical50PercentGuideline;

  @NonNull
  public final GivvyEditText yourQuestionEditText;

  /**
   * The parameter order is the contract the subclass must follow. _localFieldCount is passed
   * through to ViewDataBinding, and the subclass passes 0.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataHolder, GivvyEditText emailEditText,
      Guideline horizontal15PercentGuideline, GivvyButton sendButton,
      GivvyTextView sendYourQuestionTextView, Guideline vertical50PercentGuideline,
      GivvyEditText yourQuestionEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataHolder = dataHolder;
    this.emailEditText = emailEditText;
    this.horizontal15PercentGuideline = horizontal15PercentGuideline;
    this.sendButton = sendButton;
    this.sendYourQuestionTextView = sendYourQuestionTextView;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
    this.yourQuestionEditText = yourQuestionEditText;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, 2131492950, null, false, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent gives the root that parent's layout params; attachToRoot true also adds
    // it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, 2131492950, root, attachToRoot, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout and casts the base binding result to this
    // type.
    return (FragmentContactUsBinding)bind(component, view, 2131492950);
  }
}
