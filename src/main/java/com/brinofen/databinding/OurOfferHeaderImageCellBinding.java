/*
 * Wraps a header cell layout holding a rewards image and a title text, exposing both as final
 * fields. Its static factories inflate the cell or attach to an existing cell view, all through
 * one layout id. DataBindingUtil's default component is used when none is passed. A subclass
 * provides the two views from the mapped hierarchy.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class OurOfferHeaderImageCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rewardsImage;

  @NonNull
  public final GivvyTextView titleTextView;

  /**
   * The concrete subclass passes 0 for _localFieldCount since the cell observes nothing.
   */
  public OurOfferHeaderImageCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rewardsImage, GivvyTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsImage = rewardsImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static OurOfferHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOfferHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for parented inflation, tied to the same layout id as bind.
    return ViewDataBinding.<OurOfferHeaderImageCellBinding>inflateInternal(inflater, 2131493101, root, attachToRoot, component);
  }

  @NonNull
  public static OurOfferHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOfferHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the cell without a parent, leaving attachment to the caller, for example an adapter.
    return ViewDataBinding.<OurOfferHeaderImageCellBinding>inflateInternal(inflater, 2131493101, null, false, component);
  }

  public static OurOfferHeaderImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOfferHeaderImageCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reattaches a binding to a cell view inflated from this layout; the cast depends on that.
    return (OurOfferHeaderImageCellBinding)bind(component, view, 2131493101);
  }
}
