/*
 * Holds a typed, final reference to each view in the giveaway details layout, plus a bindable
 * Giveaway variable. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. Where the
 * caller passes no component, they substitute DataBindingUtil's default. The class is abstract: a
 * subclass maps the views, supplies them to the constructor in parameter order, and implements
 * setGiveaway together with the logic that pushes the Giveaway into the views.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

import unnamed.Giveaway;

public abstract class GiveawayDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolderView;

  @NonNull
  public final ConstraintLayout contentHolderConstraintLayout;

  @NonNull
  public final NestedScrollView contentHolderScrollView;

  @NonNull
  public final ConstraintLayout dataHolderLayout;

  @NonNull
  public final GivvyTextView descriptionLabelTextView;

  @NonNull
  public final GivvyTextView descriptionTextView;

  @NonNull
  public final ImageView entriesLeftImageView;

  /**
   * Typed as a TextSwitcher rather than a text view, so its text is changed through the switcher's
   * setText or setCurrentText, which act on its child views.
   */
  @NonNull
  public final TextSwitcher entriesLeftTextView;

  @NonNull
  public final GivvyTextView entriesTotalTextView;

  @NonNull
  public final ImageView entryPriceImageView;

  @NonNull
  public final GivvyTextView entryPriceTextView;

  @NonNull
  public final GivvyTextView firstCategoryTextView;

  /**
   * Declared as the app's RoundedCornerImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final RoundedCornerImageView giveawayPrizeImageView;

  @NonNull
  public final GivvyTextView giveawayTitleTextView;

  @NonNull
  public final Guideline horizontal37PercentGuideline;

  @NonNull
  public final Guideline horizontal40PercentGuideline;

  @NonNull
  public final LinearLayout indicatorHolderLayout;

  @NonNull
  public final GivvyButton joinButton;

  @NonNull
  public final GivvyTextView prizeLabelTextView;

  @NonNull
  public final ConstraintLayout prizeTextHolder;

  @NonNull
  public final GivvyTextView prizeTextView;

  @NonNull
  public final GivvyTextView secondCategoryTextView;

  @NonNull
  public final ImageView timeLeftLogoImageView;

  @NonNull
  public final GivvyTextView timeLeftTextView;

  /**
   * A plain View with no text or image type, so only generic View methods apply.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView transitionControllerImageView;

  @NonNull
  public final ImageView userEntriesImageView;

  @NonNull
  public final GivvyTextView userEntriesTextView;

  @NonNull
  public final Guideline vertical50PercentGuideline;

  /**
   * A ViewPager whose pages come from an adapter set elsewhere; this class only exposes the view.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final GivvyTextView winnerLabelTextView;

  @NonNull
  public final GivvyTextView winnerTextView;

  @NonNull
  public final View winnerUnderlineView;

  @Bindable
  public Giveaway mGiveaway;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its list of observed fields from it.
   * Each view parameter is stored once in its final field, in the order the subclass passes them.
   */
  public GiveawayDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolderView, ConstraintLayout contentHolderConstraintLayout,
      NestedScrollView contentHolderScrollView,
      ConstraintLayout dataHolderLayout, GivvyTextView descriptionLabelTextView,
      GivvyTextView descriptionTextView, ImageView entriesLeftImageView,
      TextSwitcher entriesLeftTextView, GivvyTextView entriesTotalTextView,
      ImageView entryPriceImageView, GivvyTextView entryPriceTextView,
      GivvyTextView firstCategoryTextView, RoundedCornerImageView giveawayPrizeImageView,
      GivvyTextView giveawayTitleTextView, Guideline horizontal37PercentGuideline,
      Guideline horizontal40PercentGuideline, LinearLayout indicatorHolderLayout,
      GivvyButton joinButton, GivvyTextView prizeLabelTextView,
      ConstraintLayout prizeTextHolder, GivvyTextView prizeTextView,
      GivvyTextView secondCategoryTextView, ImageView timeLeftLogoImageView,
      GivvyTextView timeLeftTextView, View topView, ImageView transitionControllerImageView,
      ImageView userEntriesImageView, GivvyTextView userEntriesTextView,
      Guideline vertical50PercentGuideline, ViewPager viewpager,
      GivvyTextView winnerLabelTextView, GivvyTextView winnerTextView,
      View winnerUnderlineView) {
    // The superclass must be initialised before any field is assigned, as Java requires for a
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolderView = adHolderView;
    this.contentHolderConstraintLayout = contentHolderConstraintLayout;
    this.contentHolderScrollView = contentHolderScrollView;
    this.dataHolderLayout = dataHolderLayout;
    this.descriptionLabelTextView = descriptionLabelTextView;
    this.descriptionTextView = descriptionTextView;
    this.entriesLeftImageView = entriesLeftImageView;
    this.entriesLeftTextView = entriesLeftTextView;
    this.entriesTotalTextView = entriesTotalTextView;
    this.entryPriceImageView = entryPriceImageView;
    this.entryPriceTextView = entryPriceTextView;
    this.firstCategoryTextView = firstCategoryTextView;
    this.giveawayPrizeImageView = giveawayPrizeImageView;
    this.giveawayTitleTextView = giveawayTitleTextView;
    this.horizontal37PercentGuideline = horizontal37PercentGuideline;
    this.horizontal40PercentGuideline = horizontal40PercentGuideline;
    this.indicatorHolderLayout = indicatorHolderLayout;
    this.joinButton = joinButton;
    this.prizeLabelTextView = prizeLabelTextView;
    this.prizeTextHolder = prizeTextHolder;
    this.prizeTextView = prizeTextView;
    this.secondCategoryTextView = secondCategoryTextView;
    this.timeLeftLogoImageView = timeLeftLogoImageView;
    this.timeLeftTextView = timeLeftTextView;
    this.topView = topView;
    this.transitionControllerImageView = transitionControllerImageView;
    this.userEntriesImageView = userEntriesImageView;
    this.userEntriesTextView = userEntriesTextView;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
    this.viewpager = viewpager;
    this.winnerLabelTextView = winnerLabelTextView;
    this.winnerTextView = winnerTextView;
    this.winnerUnderlineView = winnerUnderlineView;
  }

  /**
   * The subclass stores the value, marks its bindings dirty and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setGiveaway(@Nullable Giveaway giveaway);

  @Nullable
  public Giveaway getGiveaway() {
    // Returns null until a Giveaway has been set.
    return mGiveaway;
  }

  @NonNull
  public static GiveawayDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null if
    // none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiveawayDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument overload, but the caller chooses the parent
    // and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiveawayDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps its root in this binding type. When attachToRoot is true, the
    // inflated view is added to root; when root is null, no parent layout params are applied.
    return ViewDataBinding.<GiveawayDetailsFragmentBinding>inflateInternal(inflater, 2131492960, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiveawayDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and its root element's
    // layout params are not generated from one.
    return ViewDataBinding.<GiveawayDetailsFragmentBinding>inflateInternal(inflater, 2131492960, null, false, component);
  }

  public static GiveawayDetailsFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiveawayDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id. If it was not, bind fails rather
    // than returning a usable binding.
    return (GiveawayDetailsFragmentBinding)bind(component, view, 2131492960);
  }
}
