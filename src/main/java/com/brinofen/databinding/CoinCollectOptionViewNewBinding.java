/*
 * Exposes the views of the coin_collect_option_view_new layout as final typed fields. These
 * include a card, coin and lives counts with their images, promo images and texts, a title, a
 * description and an enter button built from the app's own text and button views. The constructor
 * copies each view it is given into its field, and a concrete subclass supplies those views after
 * scanning the inflated tree. The static inflate and bind methods obtain that subclass through
 * ViewDataBinding for this layout's resource id. The overloads without a component forward with
 * the default binding component.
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

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public abstract class CoinCollectOptionViewNewBinding extends ViewDataBinding {

  @NonNull public final CardView coinCardView;

  @NonNull public final ImageView coinCollectImageView;

  @NonNull public final ConstraintLayout coinCountHolder;

  @NonNull public final GivvyTextView coinsCountTextView;

  @NonNull public final GivvyTextView coinsPrimaryCountTextView;

  @NonNull public final GivvyButton enterButton;

  @NonNull public final GivvyTextView hot;

  @NonNull public final ImageView hotImageView;

  @NonNull public final ImageView infoBoxImageView;

  @NonNull public final ImageView livesImageView;

  @NonNull public final GivvyTextView livesTextView;

  @NonNull public final GivvyTextView optionDescTextView;

  @NonNull public final ConstraintLayout primaryCoinHolder;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View promoCoinsBackground;

  @NonNull public final ImageView promoImageView;

  @NonNull public final GivvyTextView promoOldCoinsTextView;

  /**
   * Refers to the layout's root view itself; the concrete subclass passes slot 0 of its mapped
   * array here, not a child.
   */
  @NonNull public final ConstraintLayout rootConstraintLayout;

  @NonNull public final GivvyTextView titleTextView;

  /**
   * The parameter order must match the argument order used by the concrete subclass. Many
   * parameters share a type, such as the eight GivvyTextView ones, so a reordering would still
   * compile but bind the wrong views to the wrong fields.
   */
  public CoinCollectOptionViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView coinCardView, ImageView coinCollectImageView, ConstraintLayout coinCountHolder, GivvyTextView coinsCountTextView, GivvyTextView coinsPrimaryCountTextView, GivvyButton enterButton, GivvyTextView hot, ImageView hotImageView, ImageView infoBoxImageView, ImageView livesImageView, GivvyTextView livesTextView, GivvyTextView optionDescTextView, ConstraintLayout primaryCoinHolder, View promoCoinsBackground, ImageView promoImageView, GivvyTextView promoOldCoinsTextView, ConstraintLayout rootConstraintLayout, GivvyTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCardView = coinCardView;
    this.coinCollectImageView = coinCollectImageView;
    this.coinCountHolder = coinCountHolder;
    this.coinsCountTextView = coinsCountTextView;
    this.coinsPrimaryCountTextView = coinsPrimaryCountTextView;
    this.enterButton = enterButton;
    this.hot = hot;
    this.hotImageView = hotImageView;
    this.infoBoxImageView = infoBoxImageView;
    this.livesImageView = livesImageView;
    this.livesTextView = livesTextView;
    this.optionDescTextView = optionDescTextView;
    this.primaryCoinHolder = primaryCoinHolder;
    this.promoCoinsBackground = promoCoinsBackground;
    this.promoImageView = promoImageView;
    this.promoOldCoinsTextView = promoOldCoinsTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * attachToRoot has an effect only when root is non-null; then the inflated view is added to
   * root.
   */
  @NonNull
  public static CoinCollectOptionViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned view to a
   * container itself.
   */
  @NonNull
  public static CoinCollectOptionViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Base overload that the others reach; inflateInternal inflates this layout and returns the
   * binding created for it.
   */
  @Deprecated
  @NonNull
  public static CoinCollectOptionViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoinCollectOptionViewNewBinding>inflateInternal(inflater, com.brinofen.R.layout.coin_collect_option_view_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoinCollectOptionViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoinCollectOptionViewNewBinding>inflateInternal(inflater, com.brinofen.R.layout.coin_collect_option_view_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new tree.
   */
  public static CoinCollectOptionViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the base bind returns for this layout's resource id to this type.
   */
  @Deprecated
  public static CoinCollectOptionViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinCollectOptionViewNewBinding)bind(component, view, com.brinofen.R.layout.coin_collect_option_view_new);
  }
}
