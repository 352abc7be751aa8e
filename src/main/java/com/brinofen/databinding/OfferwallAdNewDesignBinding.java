/*
 * Holds typed references to the views of one native ad layout, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. That id must
 * match in all three places so each overload returns a binding for the same layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once by the constructor, which a subclass calls with views taken from the inflated
 * hierarchy.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public abstract class OfferwallAdNewDesignBinding extends ViewDataBinding {
  @NonNull
  public final View adAttributionView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final GivvyTextView body;

  @NonNull
  public final CardView coinCardView;

  @NonNull
  public final GivvyButton cta;

  @NonNull
  public final View insideView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final NativeAdLayout nativeAdView;

  @NonNull
  public final GivvyTextView primary;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed-field listeners. The concrete
   * subclass passes 0 because this layout observes no fields.
   */
  public OfferwallAdNewDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adAttributionView, LinearLayout adChoicesContainer, GivvyTextView body,
      CardView coinCardView, GivvyButton cta, View insideView, MediaView mediaView,
      MediaView nativeAdIcon, NativeAdLayout nativeAdView, GivvyTextView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttributionView = adAttributionView;
    this.adChoicesContainer = adChoicesContainer;
    this.body = body;
    this.coinCardView = coinCardView;
    this.cta = cta;
    this.insideView = insideView;
    this.mediaView = mediaView;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  public static OfferwallAdNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so ordinary callers
    // never handle component objects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferwallAdNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With root null,
    // LayoutInflater has no parent to resolve the layout's root params against.
    return ViewDataBinding.<OfferwallAdNewDesignBinding>inflateInternal(inflater, 2131493078, root, attachToRoot, component);
  }

  @NonNull
  public static OfferwallAdNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferwallAdNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<OfferwallAdNewDesignBinding>inflateInternal(inflater, 2131493078, null, false, component);
  }

  public static OfferwallAdNewDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferwallAdNewDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast only holds when that view was inflated from this
    // same layout id.
    return (OfferwallAdNewDesignBinding)bind(component, view, 2131493078);
  }
}
