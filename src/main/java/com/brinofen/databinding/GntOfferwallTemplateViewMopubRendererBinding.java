/*
 * Declares the typed view holder for another ad template layout. Fifteen public final fields are
 * filled in fixed order by a subclass constructor. nativeMainImage is a plain ImageView here,
 * while nativeAdIcon stays a MediaView. The inflate overloads build the layout, and the bind
 * overloads wrap an existing view. The overloads without a component get DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with this layout's
 * number.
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

public abstract class GntOfferwallTemplateViewMopubRendererBinding extends ViewDataBinding {
  /**
   * Declared as View, so any view subtype may fill this slot.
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

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final GivvyButton nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * An ImageView rather than MediaView, so callers fill it as a plain image view.
   */
  @NonNull
  public final ImageView nativeMainImage;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final GivvyTextView nativeText;

  @NonNull
  public final GivvyTextView nativeTitle;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Every view argument is positional. Passing two views of the same type in swapped order still
   * compiles but puts them in the wrong fields. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  public GntOfferwallTemplateViewMopubRendererBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      ConstraintLayout cardConstraint, CardView coinCardView, Guideline horizontal25PercentGuideline,
      CardView mediaViewHolder, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage, ImageView nativeMainImage,
      ImageView nativePrivacyInformationIconImage, GivvyTextView nativeText,
      GivvyTextView nativeTitle, ConstraintLayout rootConstraintLayout) {
    // The base class must be initialized first. The final fields are then assigned here, once
    // each.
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
  public static GntOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and must be added by the
    // caller if it is to be shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view is not attached and has no parent to resolve layout
    // params against.
    return ViewDataBinding.<GntOfferwallTemplateViewMopubRendererBinding>inflateInternal(inflater, 2131492976, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GntOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. A non-null
    // root with false only supplies layout params.
    return ViewDataBinding.<GntOfferwallTemplateViewMopubRendererBinding>inflateInternal(inflater, 2131492976, root, attachToRoot, component);
  }

  public static GntOfferwallTemplateViewMopubRendererBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntOfferwallTemplateViewMopubRendererBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding result to this type. The layout number selects which binding the
    // base class creates for the view.
    return (GntOfferwallTemplateViewMopubRendererBinding)bind(component, view, 2131492976);
  }
}
