/*
 * Binds an offer details screen to a single Offer variable. Besides final references to its texts,
 * button, header and rounded image, it holds the @Bindable mOffer that a subclass fills through
 * setOffer. Setting the offer is the only way data enters. On its next binding pass the subclass
 * copies the offer's texts and image into the views. Static factories inflate the layout or wrap
 * an existing view, all routed to one layout id, with the default component when none is given.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

import unnamed.Offer;

public abstract class OurOfferDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView descriptionTextView;

  @NonNull
  public final GivvyButton followButton;

  @NonNull
  public final ConstraintLayout headerHolder;

  @NonNull
  public final GivvyTextView offerCoinsTextView;

  @NonNull
  public final GivvyTextView offerTitleTextView;

  @NonNull
  public final RoundedCornerImageView profileImageView;

  @NonNull
  public final GivvyTextView stateTextView;

  /**
   * Public for the binding machinery, but writing it directly skips the dirty flag and rebind
   * request that setOffer performs, so the views would not refresh.
   */
  @Bindable
  public Offer mOffer;

  /**
   * Views are stored once and never replaced. The concrete subclass passes 0 for _localFieldCount
   * because the offer is not observed field by field.
   */
  public OurOfferDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyTextView descriptionTextView, GivvyButton followButton,
      ConstraintLayout headerHolder, GivvyTextView offerCoinsTextView,
      GivvyTextView offerTitleTextView, RoundedCornerImageView profileImageView,
      GivvyTextView stateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.followButton = followButton;
    this.headerHolder = headerHolder;
    this.offerCoinsTextView = offerCoinsTextView;
    this.offerTitleTextView = offerTitleTextView;
    this.profileImageView = profileImageView;
    this.stateTextView = stateTextView;
  }

  /**
   * Implementations store the offer and schedule a rebind. Null is accepted, and the next pass
   * then binds null to every text and to the image.
   */
  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    // Returns the last value given to setOffer, or null before any was set.
    return mOffer;
  }

  @NonNull
  public static OurOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for parented inflation; the layout id here must match the other overloads
    // and bind.
    return ViewDataBinding.<OurOfferDetailsFragmentBinding>inflateInternal(inflater, 2131493100, root, attachToRoot, component);
  }

  @NonNull
  public static OurOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOfferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so layout params from the layout's root are not
    // resolved against any container.
    return ViewDataBinding.<OurOfferDetailsFragmentBinding>inflateInternal(inflater, 2131493100, null, false, component);
  }

  public static OurOfferDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOfferDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout; the cast fails if the view's binding is
    // for another layout.
    return (OurOfferDetailsFragmentBinding)bind(component, view, 2131493100);
  }
}
