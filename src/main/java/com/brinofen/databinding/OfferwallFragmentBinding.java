/*
 * Exposes the offer wall screen's custom views, list and layout guidelines as final fields set
 * once by the constructor. Static factories either inflate the screen's layout or wrap an already
 * inflated view of it. Each overload resolves to inflateInternal or bind with one shared layout
 * id. Overloads that take no component supply DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the concrete views by casting entries from the mapped hierarchy.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.offerwall.view.customViews.ChestHolderView;
import com.brinofen.offerwall.view.customViews.OfferwallCalendarView;
import com.facebook.login.widget.LoginButton;

public abstract class OfferwallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChestHolderView chestHolderView;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final Guideline horizontal65PercentGuideline;

  @NonNull
  public final Guideline horizontal95PercentGuideline;

  @NonNull
  public final OfferwallCalendarView offerwallCalendarView;

  @NonNull
  public final RecyclerView offerwallOptionsRecycler;

  /**
   * Only stores the views it is given. _localFieldCount goes to ViewDataBinding to size its
   * observed-field slots, and the subclass passes 0.
   */
  public OfferwallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChestHolderView chestHolderView, LoginButton facebookLoginButton,
      Guideline horizontal65PercentGuideline, Guideline horizontal95PercentGuideline,
      OfferwallCalendarView offerwallCalendarView, RecyclerView offerwallOptionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chestHolderView = chestHolderView;
    this.facebookLoginButton = facebookLoginButton;
    this.horizontal65PercentGuideline = horizontal65PercentGuideline;
    this.horizontal95PercentGuideline = horizontal95PercentGuideline;
    this.offerwallCalendarView = offerwallCalendarView;
    this.offerwallOptionsRecycler = offerwallOptionsRecycler;
  }

  @NonNull
  public static OfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default component and keeps the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflation goes through here, so changing the layout id here alone would make
    // these factories disagree with the bind path.
    return ViewDataBinding.<OfferwallFragmentBinding>inflateInternal(inflater, 2131493081, root, attachToRoot, component);
  }

  @NonNull
  public static OfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferwallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent; the returned binding's root must be attached by the
    // caller, for example through a fragment's view creation.
    return ViewDataBinding.<OfferwallFragmentBinding>inflateInternal(inflater, 2131493081, null, false, component);
  }

  public static OfferwallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferwallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that was already inflated from this layout; the cast depends on the id
    // matching that view's layout.
    return (OfferwallFragmentBinding)bind(component, view, 2131493081);
  }
}
