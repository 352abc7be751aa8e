/*
 * Declares the typed view holder for one ad template layout: fifteen public final fields, filled
 * once by a subclass constructor that passes them in a fixed order. The static inflate overloads
 * create the layout, and the bind overloads wrap an already inflated view. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call into ViewDataBinding with the layout number.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.ads.MediaView;

public abstract class GntOfferwallTemplateViewMopubBinding extends ViewDataBinding {
  /**
   * Typed only as View, so a subclass may pass any view subtype for this slot.
   */
  @NonNull
  public final View adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView coinCardView;

  @NonNull
  public final Guideline horizontal25PercentGuideline;

  @NonNull
  public final CardView mediaViewHolder;

  @NonNull
  public final RelativeLayout nativeAdChoicesRelativeLayout;

  /**
   * Both nativeAdIcon and nativeMainImage are MediaView here, so a subclass must supply that type
   * for each.
   */
  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final GivvyButton nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final MediaView nativeMainImage;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final GivvyTextView nativeText;

  @NonNull
  public final GivvyTextView nativeTitle;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Every view argument is positional. A subclass that swaps two arguments of the same type
   * compiles but puts views in the wrong fields. _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  public GntOfferwallTemplateViewMopubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      ConstraintLayout cardConstraint, CardView coinCardView, Guideline horizontal25PercentGuideline,
      CardView mediaViewHolder, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage, MediaView nativeMainImage,
      ImageView nativePrivacyInformationIconImage, GivvyTextView nativeText,
      GivvyTextView nativeTitle, ConstraintLayout rootConstraintLayout) {
    // The base class must be set up before the fields are assigned. The fields are final, so each
    // is set exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttributionView = adAttributionView;
    this.adChoicesContainer = adChoicesContainer;
    this.cardConstraint = cardConstraint;
    this.coinCardView = coinCardView;
    this.horizontal25PercentGuideline = horizontal25PercentGuideline;
    this.mediaViewHolder = mediaViewHolder;
    this.nativeAdChoicesRelativeLayout = nativeAdChoicesRelativeLayout;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static GntOfferwallTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and no attach, so the returned root is
    // not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntOfferwallTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntOfferwallTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached and its layout params are
    // not resolved against any container.
    return ViewDataBinding.<GntOfferwallTemplateViewMopubBinding>inflateInternal(inflater, 2131492974, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GntOfferwallTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new view to root.
    // Otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<GntOfferwallTemplateViewMopubBinding>inflateInternal(inflater, 2131492974, root, attachToRoot, component);
  }

  public static GntOfferwallTemplateViewMopubBinding bind(@NonNull View view) {
    // Gets the binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntOfferwallTemplateViewMopubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result to this type. The layout number tells the base
    // class which binding to build for the view.
    return (GntOfferwallTemplateViewMopubBinding)bind(component, view, 2131492974);
  }
}
