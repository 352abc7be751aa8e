/*
 * Declares a typed handle for the survey option layout: one final field for each view with an id,
 * plus static factories that either inflate the layout or attach to a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the one that takes it, and those call the ViewDataBinding helpers with
 * R.layout.survey_option_view. The concrete subclass supplies the views through the constructor,
 * so callers read fields such as cta or title without calling findViewById.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class SurveyOptionViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final CardView coinCardView;

  @NonNull
  public final GivvyTextView creditsTextView;

  @NonNull
  public final GivvyButton cta;

  @NonNull
  public final GivvyTextView hot;

  @NonNull
  public final ImageView hotImageView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout separator;

  @NonNull
  public final GivvyTextView title;

  /**
   * Fields are assigned in parameter order, which is alphabetical by name rather than by position
   * in the layout, so a subclass must pass each view in this order.
   */
  public SurveyOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardConstraint, CardView coinCardView, GivvyTextView creditsTextView,
      GivvyButton cta, GivvyTextView hot, ImageView hotImageView,
      ConstraintLayout rootConstraintLayout, ConstraintLayout separator, GivvyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraint = cardConstraint;
    this.coinCardView = coinCardView;
    this.creditsTextView = creditsTextView;
    this.cta = cta;
    this.hot = hot;
    this.hotImageView = hotImageView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.separator = separator;
    this.title = title;
  }

  public static SurveyOptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SurveyOptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.survey_option_view, because the binding is
    // looked up or created for that layout id.
    return (SurveyOptionViewBinding)bind(component, view, R.layout.survey_option_view);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only resolves
    // the layout parameters of the top view.
    return (SurveyOptionViewBinding)inflateInternal(inflater, R.layout.survey_option_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SurveyOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the top view are not resolved until the caller
    // adds it to a container.
    return (SurveyOptionViewBinding)inflateInternal(inflater, R.layout.survey_option_view, null, false, component);
  }
}
