/*
 * Declares the typed view references for the currency-and-language layout (a title, four language
 * text views inside a holder, a guideline and a forward button) and the static entry points that
 * create them. Every inflate overload ends in inflateInternal with the same layout resource, and
 * both bind overloads end in ViewDataBinding.bind with it. Overloads that take no component fill
 * it in with DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through
 * the constructor, which stores each one once in a final field.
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

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class CurrencyAndLanguageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView firstLanguageTextView;

  @NonNull
  public final GivvyButton forwardButton;

  @NonNull
  public final GivvyTextView fourthLanguageTextView;

  @NonNull
  public final Guideline guideline501;

  @NonNull
  public final ConstraintLayout languageHolder;

  @NonNull
  public final GivvyTextView secondLanguageTextView;

  @NonNull
  public final GivvyTextView thirdLanguageTextView;

  @NonNull
  public final GivvyTextView titleTextView;

  public CurrencyAndLanguageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyTextView firstLanguageTextView, GivvyButton forwardButton,
      GivvyTextView fourthLanguageTextView, Guideline guideline501,
      ConstraintLayout languageHolder, GivvyTextView secondLanguageTextView,
      GivvyTextView thirdLanguageTextView, GivvyTextView titleTextView) {
    // The local field count tells the base class how many observable fields to track; each view
    // argument after it is written to its matching field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLanguageTextView = firstLanguageTextView;
    this.forwardButton = forwardButton;
    this.fourthLanguageTextView = fourthLanguageTextView;
    this.guideline501 = guideline501;
    this.languageHolder = languageHolder;
    this.secondLanguageTextView = secondLanguageTextView;
    this.thirdLanguageTextView = thirdLanguageTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static CurrencyAndLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrencyAndLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyAndLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<CurrencyAndLanguageFragmentBinding>inflateInternal(inflater, R.layout.currency_and_language_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CurrencyAndLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrencyAndLanguageFragmentBinding>inflateInternal(inflater, R.layout.currency_and_language_fragment, null, false, component);
  }

  public static CurrencyAndLanguageFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyAndLanguageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from currency_and_language_fragment.
    return (CurrencyAndLanguageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.currency_and_language_fragment);
  }
}
