/*
 * Typed entry point for the christmas_calendar_day_view layout, exposing six of its views: three
 * ImageViews, two GivvyTextViews and a plain View. The binding subclass maps each view by id and
 * passes them to the constructor in this order: awardGiftImageView, calendarDayStateNextImageView,
 * coinGiftImageView, coinsCountTextView, giftContainerView, giftDateTextView. The constructor
 * stores them in the public fields. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id; those without a component first supply
 * DataBindingUtil's default component.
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

public abstract class ChristmasCalendarDayViewBinding extends ViewDataBinding {

  @NonNull public final ImageView awardGiftImageView;

  @NonNull public final ImageView calendarDayStateNextImageView;

  @NonNull public final ImageView coinGiftImageView;

  @NonNull public final GivvyTextView coinsCountTextView;

  /**
   * Declared as View, so only View methods are available without a cast.
   */
  @NonNull public final View giftContainerView;

  @NonNull public final GivvyTextView giftDateTextView;

  /**
   * Arguments after _localFieldCount are assigned to the fields of the same names; the subclass
   * passes them in the order they appear here.
   */
  public ChristmasCalendarDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView awardGiftImageView, ImageView calendarDayStateNextImageView, ImageView coinGiftImageView, GivvyTextView coinsCountTextView, View giftContainerView, GivvyTextView giftDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardGiftImageView = awardGiftImageView;
    this.calendarDayStateNextImageView = calendarDayStateNextImageView;
    this.coinGiftImageView = coinGiftImageView;
    this.coinsCountTextView = coinsCountTextView;
    this.giftContainerView = giftContainerView;
    this.giftDateTextView = giftDateTextView;
  }

  @NonNull
  public static ChristmasCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChristmasCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChristmasCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the inflater; the layout id picks
    // christmas_calendar_day_view.
    return ViewDataBinding.<ChristmasCalendarDayViewBinding>inflateInternal(inflater, com.brinofen.R.layout.christmas_calendar_day_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChristmasCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChristmasCalendarDayViewBinding>inflateInternal(inflater, com.brinofen.R.layout.christmas_calendar_day_view, null, false, component);
  }

  public static ChristmasCalendarDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChristmasCalendarDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from christmas_calendar_day_view, whose id the lookup is
    // given.
    return (ChristmasCalendarDayViewBinding)bind(component, view, com.brinofen.R.layout.christmas_calendar_day_view);
  }
}
