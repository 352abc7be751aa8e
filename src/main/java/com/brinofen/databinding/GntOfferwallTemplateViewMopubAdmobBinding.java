/*
 * Exposes final, non-null references to fifteen identified views of an offerwall ad layout,
 * including two inner ConstraintLayouts, a Guideline and a GooglePlayServicesMediaLayout. Static
 * inflate overloads create the layout, and bind overloads wrap an existing view of it. Each
 * overload ends in a call with one shared layout resource id, distinct from both game-end layouts.
 * Callers without a component argument get DataBindingUtil's default one. The constructor only
 * records the views it is given, so a subclass must find them and pass them in parameter order.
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
import com.mopub.nativeads.GooglePlayServicesMediaLayout;

/**
 * This is the offerwall template
 *
 */
public abstract class GntOfferwallTemplateViewMopubAdmobBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * A ConstraintLayout held as its own field, apart from both rootConstraintLayout and the
   * binding's root view.
   */
  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView coinCardView;

  /**
   * Guideline fields give access to the guide view itself; its position is whatever the layout or
   * later code sets.
   */
  @NonNull
  public final Guideline horizontal25PercentGuideline;

  /**
   * A second CardView besides coinCardView, so the two cannot be told apart by type.
   */
  @NonNull
  public final CardView mediaViewHolder;

  @NonNull
  public final RelativeLayout nativeAdChoicesRelativeLayout;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final GivvyButton nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final GooglePlayServicesMediaLayout nativeMainMediaLayout;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final GivvyTextView nativeText;

  @NonNull
  public final GivvyTextView nativeTitle;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Fifteen views are passed by position after the three base arguments. Same-typed neighbours
   * such as nativeText and nativeTitle, or cardConstraint and rootConstraintLayout, would compile
   * if swapped but bind the wrong views.
   */
  public GntOfferwallTemplateViewMopubAdmobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyTextView adAttributionView, LinearLayout adChoicesContainer,
      ConstraintLayout cardConstraint, CardView coinCardView, Guideline horizontal25PercentGuideline,
      CardView mediaViewHolder, RelativeLayout nativeAdChoicesRelativeLayout,
      MediaView nativeAdIcon, GivvyButton nativeCta, ImageView nativeIconImage,
      GooglePlayServicesMediaLayout nativeMainMediaLayout, ImageView nativePrivacyInformationIconImage,
      GivvyTextView nativeText, GivvyTextView nativeTitle, ConstraintLayout rootConstraintLayout) {
    // _localFieldCount goes to the base class before any view field is assigned, since super must
    // run first.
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
    this.nativeMainMediaLayout = nativeMainMediaLayout;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static GntOfferwallTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntOfferwallTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntOfferwallTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id under LayoutInflater's rules for root and attachToRoot,
    // and returns the binding for the new tree.
    return ViewDataBinding.<GntOfferwallTemplateViewMopubAdmobBinding>inflateInternal(inflater, 2131492975, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GntOfferwallTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call with root null and attachToRoot false.
    return ViewDataBinding.<GntOfferwallTemplateViewMopubAdmobBinding>inflateInternal(inflater, 2131492975, null, false, component);
  }

  public static GntOfferwallTemplateViewMopubAdmobBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntOfferwallTemplateViewMopubAdmobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so binding an existing view and inflating a new one give
    // the same binding type.
    return (GntOfferwallTemplateViewMopubAdmobBinding)bind(component, view, 2131492975);
  }
}
