/*
 * Binds the views of the gnt_pangle_offerwall_template_view_mopub_renderer layout to typed final
 * fields: the card and its inner constraint layout, the media holder, title, text, call-to-action
 * button, icons, ad-choices area and the root. The static bind and inflate methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass finds each view once
 * and fills these fields through the constructor. Overloads without a binding component use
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.ads.MediaView;

/**
 * Abstract so that only the subclass knows where each view sits; every field is final and set once
 * in the constructor.
 */
public abstract class GntPangleOfferwallTemplateViewMopubRendererBinding extends ViewDataBinding {
  @NonNull
  public final View adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView coinCardView;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself.
   */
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
   * Fully qualified because the imported name MediaView already refers to the com.facebook.ads
   * class held in nativeAdIcon; the two media fields are different types.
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
   * The subclass fills this from slot 0 of its mapped array, so it is the layout's root view, not
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Stores views that have already been found, in a fixed parameter order. The component, root and
   * local field count go to ViewDataBinding. Adding a field means adding a parameter here and a
   * matching argument in the subclass.
   */
  public GntPangleOfferwallTemplateViewMopubRendererBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adAttributionView, LinearLayout adChoicesContainer,
      ConstraintLayout cardConstraint, CardView coinCardView, Guideline horizontal25PercentGuideline,
      CardView mediaViewHolder, RelativeLayout nativeAdChoicesRelativeLayout, MediaView nativeAdIcon,
      GivvyButton nativeCta, ImageView nativeIconImage,
      com.bytedance.sdk.openadsdk.adapter.MediaView nativeMainImage,
      ImageView nativePrivacyInformationIconImage, GivvyTextView nativeText,
      GivvyTextView nativeTitle, ConstraintLayout rootConstraintLayout) {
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

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GntPangleOfferwallTemplateViewMopubRendererBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GntPangleOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the view so ViewDataBinding can build the matching concrete binding;
   * the result is cast back to this type.
   */
  @Deprecated
  public static GntPangleOfferwallTemplateViewMopubRendererBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GntPangleOfferwallTemplateViewMopubRendererBinding)bind(bindingComponent, view, R.layout.gnt_pangle_offerwall_template_view_mopub_renderer);
  }

  /**
   * Inflates under root; when attachToRoot is false, root only supplies layout parameters and the
   * new tree is not added to it.
   */
  @Deprecated
  @NonNull
  public static GntPangleOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GntPangleOfferwallTemplateViewMopubRendererBinding)inflateInternal(inflater, R.layout.gnt_pangle_offerwall_template_view_mopub_renderer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GntPangleOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GntPangleOfferwallTemplateViewMopubRendererBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attach set to false returns a detached tree with no parent layout
    // parameters.
    return (GntPangleOfferwallTemplateViewMopubRendererBinding)inflateInternal(inflater, R.layout.gnt_pangle_offerwall_template_view_mopub_renderer, null, false, bindingComponent);
  }
}
