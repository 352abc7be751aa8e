/*
 * Holds typed, final references to the views of a game-end native ad template. These include an
 * ad-choices area, a coin card, icon images, a media view, a call-to-action button and title and
 * text views. The layout has no binding variables, so the class only exposes views and offers
 * static inflate and bind overloads. All of these overloads reach the same layout id, substituting
 * DataBindingUtil's default component when none is given. A subclass maps the views and passes
 * them to the constructor in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.ads.MediaView;
import com.mopub.nativeads.GooglePlayServicesMediaLayout;

public abstract class GntGameEndTemplateViewMopubAdmobBinding extends ViewDataBinding {
  @NonNull
  public final View adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final CardView coinCardView;

  @NonNull
  public final RelativeLayout nativeAdChoicesRelativeLayout;

  /**
   * Typed as com.facebook.ads.MediaView, so code that fills it works with that library's media
   * view API.
   */
  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final GivvyButton nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * Typed as the MoPub library's GooglePlayServicesMediaLayout, so the main ad media is handled
   * through that class.
   */
  @NonNull
  public final GooglePlayServicesMediaLayout nativeMainMediaLayout;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final GivvyTextView nativeText;

  @NonNull
  public final GivvyTextView nativeTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's list of observed fields. Each view parameter is
   * stored once in its matching final field.
   */
  public GntGameEndTemplateViewMopubAdmobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      CardView coinCardView, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage,
      GooglePlayServicesMediaLayout nativeMainMediaLayout, ImageView nativePrivacyInformationIconImage,
      GivvyTextView nativeText, GivvyTextView nativeTitle) {
    // The superclass is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttributionView = adAttributionView;
    this.adChoicesContainer = adChoicesContainer;
    this.coinCardView = coinCardView;
    this.nativeAdChoicesRelativeLayout = nativeAdChoicesRelativeLayout;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainMediaLayout = nativeMainMediaLayout;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @NonNull
  public static GntGameEndTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set by DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntGameEndTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntGameEndTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the template and wraps its root in this binding type. When attachToRoot is true,
    // the view is added to root.
    return ViewDataBinding.<GntGameEndTemplateViewMopubAdmobBinding>inflateInternal(inflater, 2131492964, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GntGameEndTemplateViewMopubAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view gets no parent and no layout params generated from one.
    return ViewDataBinding.<GntGameEndTemplateViewMopubAdmobBinding>inflateInternal(inflater, 2131492964, null, false, component);
  }

  public static GntGameEndTemplateViewMopubAdmobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntGameEndTemplateViewMopubAdmobBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this template's layout id.
    return (GntGameEndTemplateViewMopubAdmobBinding)bind(component, view, 2131492964);
  }
}
