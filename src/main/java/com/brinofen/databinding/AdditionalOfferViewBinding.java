/*
 * Declares typed view references for one offer cell layout and the static factories that create
 * them. Every inflate overload ends in inflateInternal with the same layout id, and the two bind
 * overloads wrap an already-inflated view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * concrete subclass decides which mapped view lands in each field.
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
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

public abstract class AdditionalOfferViewBinding extends ViewDataBinding {

  @NonNull public final GivvyTextView body;

  @NonNull public final GivvyButton cta;

  @NonNull public final ConstraintLayout giveawayCellHolderConstraintLayout;

  @NonNull public final RoundedCornerImageView offerPrizeImageView;

  @NonNull public final GivvyTextView primary;

  @NonNull public final GivvyTextView stateTextView;

  @NonNull public final ImageView userEntriesImageView;

  @NonNull public final GivvyTextView userEntriesTextView;

  /**
   * Called by the concrete subclass with views already cast; each parameter is assigned to the
   * final field of the same name, so the caller's argument order must follow this parameter list.
   */
  public AdditionalOfferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GivvyTextView body, GivvyButton cta, ConstraintLayout giveawayCellHolderConstraintLayout,
      RoundedCornerImageView offerPrizeImageView, GivvyTextView primary, GivvyTextView stateTextView,
      ImageView userEntriesImageView, GivvyTextView userEntriesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cta = cta;
    this.giveawayCellHolderConstraintLayout = giveawayCellHolderConstraintLayout;
    this.offerPrizeImageView = offerPrizeImageView;
    this.primary = primary;
    this.stateTextView = stateTextView;
    this.userEntriesImageView = userEntriesImageView;
    this.userEntriesTextView = userEntriesTextView;
  }

  @NonNull
  public static AdditionalOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent and attach flag, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdditionalOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdditionalOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer literal is the layout id and also appears in the other inflate overload and in
    // bind; all uses must name the same layout so every path yields the same binding type.
    return ViewDataBinding.<AdditionalOfferViewBinding>inflateInternal(inflater, 2131492900, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdditionalOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<AdditionalOfferViewBinding>inflateInternal(inflater, 2131492900, null, false, component);
  }

  public static AdditionalOfferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalOfferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; the cast assumes the view comes from this same
    // layout.
    return (AdditionalOfferViewBinding)bind(component, view, 2131492900);
  }
}
