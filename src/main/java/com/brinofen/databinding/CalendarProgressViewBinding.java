/*
 * Wraps the calendar_progress_view layout. It exposes sixteen views as typed fields: a progress
 * bar with its counter text, a top progress indicator, an explanation image, two special-prize
 * holders with their coin images, reward texts and availability texts, and a few plain views.
 * Static factories inflate this layout or bind a root that is already inflated. Overloads without
 * a component argument fetch DataBindingUtil's default component and pass it to the
 * component-taking overload. That overload hands R.layout.calendar_progress_view to
 * ViewDataBinding.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class CalendarProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarExplImageView;

  /**
   * Named as it stands in the layout. It is an ImageView that takes part in no binding shown here.
   */
  @NonNull
  public final ImageView imageView6;

  /**
   * The progress bar that goes with progressCounterTextView. Both are only exposed here, and no
   * values are set on them in this class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GivvyTextView progressCounterTextView;

  @NonNull
  public final ImageView specialAward1CoinView;

  @NonNull
  public final ImageView specialAward2CoinView;

  @NonNull
  public final ImageView specialPrize1Holder;

  @NonNull
  public final ImageView specialPrize2Holder;

  /**
   * The two special-reward slots have matching fields: holder, coin image, reward text and
   * availability text. Each field name ends in 1 or 2, so callers must keep the numbers matched.
   */
  @NonNull
  public final GivvyTextView specialReward1AvailableTV;

  @NonNull
  public final GivvyTextView specialReward1TV;

  @NonNull
  public final GivvyTextView specialReward2AvailableTV;

  @NonNull
  public final GivvyTextView specialReward2TV;

  @NonNull
  public final ImageView topProgressIndicator;

  /**
   * view3, view4 and view5 are plain Views. Their roles are set in the layout, not in this class.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The sixteen parameters follow the field names alphabetically. Many share a type: eight
   * ImageViews, five GivvyTextViews and three Views. Swapping, for example, specialReward1TV and
   * specialReward2TV would compile but show each reward in the other slot.
   */
  public CalendarProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarExplImageView, ImageView imageView6, ProgressBar progressBar,
      GivvyTextView progressCounterTextView, ImageView specialAward1CoinView,
      ImageView specialAward2CoinView, ImageView specialPrize1Holder, ImageView specialPrize2Holder,
      GivvyTextView specialReward1AvailableTV, GivvyTextView specialReward1TV,
      GivvyTextView specialReward2AvailableTV, GivvyTextView specialReward2TV,
      ImageView topProgressIndicator, View view3, View view4, View view5) {
    // Passes the component, root and local field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarExplImageView = calendarExplImageView;
    this.imageView6 = imageView6;
    this.progressBar = progressBar;
    this.progressCounterTextView = progressCounterTextView;
    this.specialAward1CoinView = specialAward1CoinView;
    this.specialAward2CoinView = specialAward2CoinView;
    this.specialPrize1Holder = specialPrize1Holder;
    this.specialPrize2Holder = specialPrize2Holder;
    this.specialReward1AvailableTV = specialReward1AvailableTV;
    this.specialReward1TV = specialReward1TV;
    this.specialReward2AvailableTV = specialReward2AvailableTV;
    this.specialReward2TV = specialReward2TV;
    this.topProgressIndicator = topProgressIndicator;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static CalendarProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater, default component), then
    // inflateInternal(inflater, R.layout.calendar_progress_view, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and is
    // returned detached.
    return ViewDataBinding.<CalendarProgressViewBinding>inflateInternal(inflater, R.layout.calendar_progress_view, null, false, component);
  }

  @NonNull
  public static CalendarProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added under root. If it is false, root only
    // supplies layout params for the inflated root.
    return ViewDataBinding.<CalendarProgressViewBinding>inflateInternal(inflater, R.layout.calendar_progress_view, root, attachToRoot, component);
  }

  public static CalendarProgressViewBinding bind(@NonNull View view) {
    // Uses the default component, so the result depends on whatever DataBindingUtil currently has
    // as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated calendar_progress_view layout, because the layout
    // id decides which binding class is built for it.
    return (CalendarProgressViewBinding)bind(component, view, R.layout.calendar_progress_view);
  }
}
