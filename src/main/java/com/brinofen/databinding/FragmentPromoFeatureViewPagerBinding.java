/*
 * Exposes the fragment_promo_feature_view_pager layout's TabLayout and ViewPager as final fields,
 * which the constructor fills from views a concrete subclass maps. Instances come from the static
 * inflate overloads, which build the layout, or from bind, which wraps an existing view; both go
 * through ViewDataBinding for this layout's resource id. Overloads without a component forward
 * with the default binding component. Nothing in this class links the tab indicator to the pager.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPromoFeatureViewPagerBinding extends ViewDataBinding {

  /**
   * A Material TabLayout, set once in the constructor; it is not linked to vpPager here.
   */
  @NonNull public final TabLayout tabIndicator;

  /**
   * Assigned once and final, so it always refers to the pager in this binding's layout.
   */
  @NonNull public final ViewPager vpPager;

  /**
   * The two views follow a fixed order that the concrete subclass must match.
   */
  public FragmentPromoFeatureViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabIndicator, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.vpPager = vpPager;
  }

  /**
   * attachToRoot adds the inflated view to root only when root is non-null.
   */
  @NonNull
  public static FragmentPromoFeatureViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the returned view still has to be added to a container.
   */
  @NonNull
  public static FragmentPromoFeatureViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFeatureViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoFeatureViewPagerBinding>inflateInternal(inflater, com.brinofen.R.layout.fragment_promo_feature_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFeatureViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoFeatureViewPagerBinding>inflateInternal(inflater, com.brinofen.R.layout.fragment_promo_feature_view_pager, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another.
   */
  public static FragmentPromoFeatureViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoFeatureViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromoFeatureViewPagerBinding)bind(component, view, com.brinofen.R.layout.fragment_promo_feature_view_pager);
  }
}
