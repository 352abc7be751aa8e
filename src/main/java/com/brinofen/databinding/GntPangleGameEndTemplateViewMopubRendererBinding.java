/*
 * Binds the views of the gnt_pangle_game_end_template_view_mopub_renderer layout to typed final
 * fields, so callers can reach the card's title, text, call-to-action button, icons, media views
 * and ad-choices area without looking each one up. The static bind and inflate methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass finds each view
 * once and passes it to the constructor here. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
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

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.ads.MediaView;

/**
 * Abstract so that only the subclass knows where each view sits in the tree; every field is final
 * and set once in the constructor.
 */
public abstract class GntPangleGameEndTemplateViewMopubRendererBinding extends ViewDataBinding {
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
   * Fully qualified because the imported name MediaView already refers to the com.facebook.ads
   * class used by nativeAdIcon, so the two media fields have different types.
   */
  @NonNull
  public final com.bytedance.sdk.openadsdk.adapter.MediaView nativeMainImage;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final GivvyTextView nativeText;

  @NonNull
  public final GivvyTextView nativeTitle;

  /**
   * Takes views that have already been found, in a fixed parameter order, and stores each one. The
   * component, root and local field count go to ViewDataBinding, which sizes its tracking of
   * observed fields from that count.
   */
  public GntPangleGameEndTemplateViewMopubRendererBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      CardView coinCardView, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage,
      com.bytedance.sdk.openadsdk.adapter.MediaView nativeMainImage,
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

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GntPangleGameEndTemplateViewMopubRendererBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntPangleGameEndTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the view so ViewDataBinding can build the matching concrete
   * binding; the result is then cast back to this type.
   */
  @Deprecated
  public static GntPangleGameEndTemplateViewMopubRendererBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GntPangleGameEndTemplateViewMopubRendererBinding)bind(bindingComponent, view, R.layout.gnt_pangle_game_end_template_view_mopub_renderer);
  }

  /**
   * Inflates this layout under root; when attachToRoot is false, root only supplies layout
   * parameters and the new tree is not added to it.
   */
  @Deprecated
  @NonNull
  public static GntPangleGameEndTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GntPangleGameEndTemplateViewMopubRendererBinding)inflateInternal(inflater, R.layout.gnt_pangle_game_end_template_view_mopub_renderer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GntPangleGameEndTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntPangleGameEndTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attach set to false leaves the inflated tree detached, with no parent
    // layout parameters applied.
    return (GntPangleGameEndTemplateViewMopubRendererBinding)inflateInternal(inflater, R.layout.gnt_pangle_game_end_template_view_mopub_renderer, null, false, bindingComponent);
  }
}
