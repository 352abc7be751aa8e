/*
 * Holds typed references to the views of one layout and creates them either by inflating that
 * layout or by attaching to a view that was already inflated from it. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout constant, so all
 * entry points refer to one layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the constructor, which stores each one in a final field, so the fields are set once and never
 * reassigned.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

/**
 * Abstract because the view lookup and the dirty-flag handling live in
 * ExchangeFragmentBindingImpl; callers see only the view fields and the factories.
 */
public abstract class ExchangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCoinsImageView;

  @NonNull
  public final GivvyButton convertButton;

  @NonNull
  public final ConstraintLayout convertData;

  @NonNull
  public final GivvyTextView converterTextView;

  @NonNull
  public final GivvyTextView currencyCheckoutTextView;

  @NonNull
  public final View currencyConverterView;

  @NonNull
  public final GivvyTextView currencyFullNameTextView;

  @NonNull
  public final GivvyTextView currencyTypeTextView;

  @NonNull
  public final GivvyTextView fromTextView;

  @NonNull
  public final ImageView givvyCoinImageView;

  @NonNull
  public final View givvyCoinsConverterView;

  @NonNull
  public final GivvyTextView givvyTextView7;

  @NonNull
  public final GivvyTextView initialAmountCoinsTextView;

  @NonNull
  public final GivvyTextView latestTransactionsTextView;

  @NonNull
  public final ImageView removeCoinsImageView;

  @NonNull
  public final View separator;

  @NonNull
  public final GivvyTextView toTextView;

  /**
   * A Guideline is an invisible ConstraintLayout helper, so this reference anchors other views
   * rather than showing content.
   */
  @NonNull
  public final Guideline vertical50PercentGuideline;

  @NonNull
  public final GivvyButton withdrawButton;

  /**
   * This class never sets an adapter or layout manager on the RecyclerView, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView withdrawsRecyclerView;

  /**
   * Takes the views in a fixed order that the subclass must match argument by argument.
   * _localFieldCount goes straight to ViewDataBinding to size its observed-field tracking, and the
   * subclass passes 0.
   */
  public ExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCoinsImageView, GivvyButton convertButton, ConstraintLayout convertData,
      GivvyTextView converterTextView, GivvyTextView currencyCheckoutTextView,
      View currencyConverterView, GivvyTextView currencyFullNameTextView,
      GivvyTextView currencyTypeTextView, GivvyTextView fromTextView, ImageView givvyCoinImageView,
      View givvyCoinsConverterView, GivvyTextView givvyTextView7,
      GivvyTextView initialAmountCoinsTextView, GivvyTextView latestTransactionsTextView,
      ImageView removeCoinsImageView, View separator, GivvyTextView toTextView,
      Guideline vertical50PercentGuideline, GivvyButton withdrawButton,
      RecyclerView withdrawsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoinsImageView = addCoinsImageView;
    this.convertButton = convertButton;
    this.convertData = convertData;
    this.converterTextView = converterTextView;
    this.currencyCheckoutTextView = currencyCheckoutTextView;
    this.currencyConverterView = currencyConverterView;
    this.currencyFullNameTextView = currencyFullNameTextView;
    this.currencyTypeTextView = currencyTypeTextView;
    this.fromTextView = fromTextView;
    this.givvyCoinImageView = givvyCoinImageView;
    this.givvyCoinsConverterView = givvyCoinsConverterView;
    this.givvyTextView7 = givvyTextView7;
    this.initialAmountCoinsTextView = initialAmountCoinsTextView;
    this.latestTransactionsTextView = latestTransactionsTextView;
    this.removeCoinsImageView = removeCoinsImageView;
    this.separator = separator;
    this.toTextView = toTextView;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
    this.withdrawButton = withdrawButton;
    this.withdrawsRecyclerView = withdrawsRecyclerView;
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached. It uses the same layout constant
    // as bind, so both paths refer to one layout.
    return ViewDataBinding.<ExchangeFragmentBinding>inflateInternal(inflater, 2131492947, null, false, component);
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is at hand. With attachToRoot false the parent only supplies
    // layout params; with true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExchangeFragmentBinding>inflateInternal(inflater, 2131492947, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ExchangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExchangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the result is cast to this type. The
    // constant must equal the one used by inflate.
    return (ExchangeFragmentBinding)bind(component, view, 2131492947);
  }
}
