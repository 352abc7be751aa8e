/*
 * Binding base for fragment_promo_feature_second, a layout that exposes no child views. It adds
 * nothing to ViewDataBinding but the entry points for getting an instance. The inflate overloads
 * create the view tree, the bind overloads wrap an existing view, and both return a concrete
 * subclass found through this layout's resource id. The overloads without a component pass the
 * default binding component.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPromoFeatureSecondBinding extends ViewDataBinding {

  /**
   * Takes no views because the layout exposes none; the three arguments go straight to
   * ViewDataBinding.
   */
  public FragmentPromoFeatureSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot adds the inflated view to root only when root is non-null.
   */
  @NonNull
  public static FragmentPromoFeatureSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentPromoFeatureSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFeatureSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoFeatureSecondBinding>inflateInternal(inflater, com.brinofen.R.layout.fragment_promo_feature_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFeatureSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoFeatureSecondBinding>inflateInternal(inflater, com.brinofen.R.layout.fragment_promo_feature_second, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentPromoFeatureSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base bind returns for this layout's resource id.
   */
  @Deprecated
  public static FragmentPromoFeatureSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromoFeatureSecondBinding)bind(component, view, com.brinofen.R.layout.fragment_promo_feature_second);
  }
}
