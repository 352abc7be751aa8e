/*
 * Keeps final references to the eleven identified views of a second game-end ad layout, whose main
 * image is a plain ImageView rather than a MediaView. Static inflate overloads create the layout,
 * and bind overloads wrap a view already inflated from it. Each overload chains to a call carrying
 * the same layout resource id, which differs from the one in GntGameEndTemplateViewMopubBinding. A
 * subclass supplies the views, and the constructor only stores them.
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

public abstract class GntGameEndTemplateViewMopubRendererBinding extends ViewDataBinding {
  @NonNull
  public final View adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final CardView coinCardView;

  @NonNull
  public final RelativeLayout nativeAdChoicesRelativeLayout;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final GivvyButton nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  /**
   * An ImageView here, whereas the non-renderer binding declares this field as a MediaView.
   */
  @NonNull
  public final ImageView nativeMainImage;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final GivvyTextView nativeText;

  @NonNull
  public final GivvyTextView nativeTitle;

  /**
   * The parameters are taken positionally. nativeIconImage, nativeMainImage and
   * nativePrivacyInformationIconImage are now all ImageView, so three same-typed arguments could
   * be swapped without a compile error.
   */
  public GntGameEndTemplateViewMopubRendererBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      CardView coinCardView, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage, ImageView nativeMainImage,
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
  public static GntGameEndTemplateViewMopubRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntGameEndTemplateViewMopubRendererBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, giving a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntGameEndTemplateViewMopubRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout's resource id; when attachToRoot is false, root only supplies
    // layout parameters under LayoutInflater's usual rules.
    return ViewDataBinding.<GntGameEndTemplateViewMopubRendererBinding>inflateInternal(inflater, 2131492965, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GntGameEndTemplateViewMopubRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<GntGameEndTemplateViewMopubRendererBinding>inflateInternal(inflater, 2131492965, null, false, component);
  }

  public static GntGameEndTemplateViewMopubRendererBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GntGameEndTemplateViewMopubRendererBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Carries the same layout id as inflate, keeping bind and inflate consistent about which
    // layout they serve.
    return (GntGameEndTemplateViewMopubRendererBinding)bind(component, view, 2131492965);
  }
}
