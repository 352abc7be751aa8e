/*
 * Wraps the our_offer_view layout, which has eight id-tagged children. These include a nested
 * ConstraintLayout distinct from the root, a GivvyButton, a rounded image view and a plain
 * ImageView, all exposed as final public fields. Static factories either inflate the layout or
 * bind an already inflated view. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding.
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

public abstract class OurOfferViewBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned once in the constructor, in the same order as its
   * parameters.
   */
  @NonNull public final GivvyTextView body;

  @NonNull public final GivvyButton cta;

  /**
   * A child ConstraintLayout taken from slot 3, not the root of the layout.
   */
  @NonNull public final ConstraintLayout giveawayCellHolderConstraintLayout;

  /**
   * Typed as RoundedCornerImageView, so the mapped view must be that class or the subclass cast
   * fails.
   */
  @NonNull public final RoundedCornerImageView offerPrizeImageView;

  @NonNull public final GivvyTextView primary;

  @NonNull public final GivvyTextView stateTextView;

  /**
   * A plain ImageView, unlike the text fields, which use GivvyTextView.
   */
  @NonNull public final ImageView userEntriesImageView;

  @NonNull public final GivvyTextView userEntriesTextView;

  /**
   * The eight view arguments after the field count must be passed in this exact order; swapping
   * two same-typed text views would silently swap the fields.
   */
  public OurOfferViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GivvyTextView body, GivvyButton cta, ConstraintLayout giveawayCellHolderConstraintLayout, RoundedCornerImageView offerPrizeImageView, GivvyTextView primary, GivvyTextView stateTextView, ImageView userEntriesImageView, GivvyTextView userEntriesTextView) {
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
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the row is added to root or only given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is unattached, which suits adapters that add the view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.our_offer_view and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<OurOfferViewBinding>inflateInternal(inflater, com.brinofen.R.layout.our_offer_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OurOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OurOfferViewBinding>inflateInternal(inflater, com.brinofen.R.layout.our_offer_view, null, false, component);
  }

  public static OurOfferViewBinding bind(@NonNull View view) {
    // Shortcut that binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOfferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind selects the binding class by layout id; the cast narrows the result to this
    // type.
    return (OurOfferViewBinding)bind(component, view, com.brinofen.R.layout.our_offer_view);
  }
}
