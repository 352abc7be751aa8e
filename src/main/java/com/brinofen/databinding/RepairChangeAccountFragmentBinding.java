/*
 * Holds typed references to the views of the repair_change_account_fragment layout, including the
 * root ConstraintLayout itself as a public field. Inflate overloads build the hierarchy via
 * ViewDataBinding.inflateInternal. Bind overloads attach to an existing hierarchy via
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The subclass that finds the views passes all seven to the constructor, and the final fields keep
 * them for the binding's life.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class RepairChangeAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GivvyTextView accountFoundTextView;

  @NonNull
  public final GivvyButton cancelButton;

  @NonNull
  public final GivvyTextView emailTextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final GivvyButton nextButton;

  /**
   * Unlike the other fields, this is the layout's root view, so a subclass passes the same view
   * that serves as the binding root.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final GivvyTextView wantToContinueTextView;

  /**
   * Fields follow the parameter order. Three GivvyTextView and two GivvyButton parameters share
   * types, so only position tells them apart.
   */
  public RepairChangeAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GivvyTextView accountFoundTextView, GivvyButton cancelButton,
      GivvyTextView emailTextView, ImageView mainImageView, GivvyButton nextButton,
      ConstraintLayout rootConstraintLayout, GivvyTextView wantToContinueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFoundTextView = accountFoundTextView;
    this.cancelButton = cancelButton;
    this.emailTextView = emailTextView;
    this.mainImageView = mainImageView;
    this.nextButton = nextButton;
    this.rootConstraintLayout = rootConstraintLayout;
    this.wantToContinueTextView = wantToContinueTextView;
  }

  @NonNull
  public static RepairChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairChangeAccountFragmentBinding>inflateInternal(inflater, R.layout.repair_change_account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RepairChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<RepairChangeAccountFragmentBinding>inflateInternal(inflater, R.layout.repair_change_account_fragment, null, false, component);
  }

  public static RepairChangeAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairChangeAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type.
    return (RepairChangeAccountFragmentBinding)bind(component, view, R.layout.repair_change_account_fragment);
  }
}
