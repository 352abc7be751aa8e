/*
 * Holds the rewards ImageView and the title text view of the survey_header_image_cell layout and
 * offers static inflate and bind helpers. Inflate overloads reach ViewDataBinding.inflateInternal,
 * and bind overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used
 * whenever no component is passed. A subclass finds the two views and sets them once through the
 * constructor.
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

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class SurveyHeaderImageCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rewardsImage;

  @NonNull
  public final GivvyTextView titleTextView;

  /**
   * The ImageView parameter comes before the text view, and a subclass must pass them in that
   * order.
   */
  public SurveyHeaderImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rewardsImage, GivvyTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsImage = rewardsImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated cell to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyHeaderImageCellBinding>inflateInternal(inflater, R.layout.survey_header_image_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SurveyHeaderImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the new root gets no parent layout params.
    return ViewDataBinding.<SurveyHeaderImageCellBinding>inflateInternal(inflater, R.layout.survey_header_image_cell, null, false, component);
  }

  public static SurveyHeaderImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyHeaderImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding result to this layout's type.
    return (SurveyHeaderImageCellBinding)bind(component, view, R.layout.survey_header_image_cell);
  }
}
