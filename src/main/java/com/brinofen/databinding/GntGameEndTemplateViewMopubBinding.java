/*
 * Holds typed, final references to the eleven identified views of one game-end ad layout. It also
 * offers static factories that either inflate that layout or wrap an existing view of it. All four
 * inflate and bind paths end in calls that use the same layout resource id, so each returns a
 * binding for the same layout. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass looks up the views and passes them to the constructor,
 * which only stores them.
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

public abstract class GntGameEndTemplateViewMopubBinding extends ViewDataBinding {
  @NonNull
  public final View adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final CardView coinCardView;

  @NonNull
  public final RelativeLayout nativeAdChoicesRelativeLayout;

  /**
   * Typed as the Facebook MediaView, as is nativeMainImage; the renderer binding types
   * nativeMainImage as a plain ImageView instead.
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

  /**
   * Arguments are stored by position. nativeText and nativeTitle share a type, as do
   * nativeIconImage and nativePrivacyInformationIconImage, so swapping either pair at a call site
   * still compiles but wires the wrong views.
   */
  public GntGameEndTemplateViewMopubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      CardView coinCardView, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage, MediaView nativeMainImage,
      ImageView nativePrivacyInformationIconImage, GivvyTextView nativeText,
      GivvyTextView nativeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttributionView = adAttributionView;
    this.adChoicesContainer = adChoicesContainer;
    this.coinCardView = coinCardView;
    this.nativeAdChoicesRelativeLayout = nativeAdChoicesRelativeLayout;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @NonNull
  public static GntGameEndTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntGameEndTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated unattached, as if root were null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntGameEndTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the new tree is
    // added to root under LayoutInflater's usual rules.
    return ViewDataBinding.<GntGameEndTemplateViewMopubBinding>inflateInternal(inflater, 2131492963, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GntGameEndTemplateViewMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GntGameEndTemplateViewMopubBinding>inflateInternal(inflater, 2131492963, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GntGameEndTemplateViewMopubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntGameEndTemplateViewMopubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so a bound view and an inflated one give the same
    // binding type.
    return (GntGameEndTemplateViewMopubBinding)bind(component, view, 2131492963);
  }
}
