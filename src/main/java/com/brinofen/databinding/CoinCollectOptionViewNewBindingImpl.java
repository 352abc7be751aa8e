/*
 * Builds the coin collect option binding by walking the inflated tree once and sorting its views
 * into an 18-slot array. It then passes those views to the parent constructor in field order. The
 * layout has no variables or observed fields, so rebinding does nothing beyond clearing a dirty
 * flag. The root ConstraintLayout is not held in a private field here; it fills the parent's
 * rootConstraintLayout field.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoinCollectOptionViewNewBindingImpl extends CoinCollectOptionViewNewBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each layout id maps to a slot in the bindings array, and slots 1 to 17 follow the order of the
   * parent constructor's view parameters. The root does not appear in this map because it always
   * takes slot 0.
   */
  @Nullable private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.brinofen.R.id.coinCardView, 1);
    sViewsWithIds.put(com.brinofen.R.id.coinCollectImageView, 2);
    sViewsWithIds.put(com.brinofen.R.id.coinCountHolder, 3);
    sViewsWithIds.put(com.brinofen.R.id.coinsCountTextView, 4);
    sViewsWithIds.put(com.brinofen.R.id.coinsPrimaryCountTextView, 5);
    sViewsWithIds.put(com.brinofen.R.id.enterButton, 6);
    sViewsWithIds.put(com.brinofen.R.id.hot, 7);
    sViewsWithIds.put(com.brinofen.R.id.hotImageView, 8);
    sViewsWithIds.put(com.brinofen.R.id.infoBoxImageView, 9);
    sViewsWithIds.put(com.brinofen.R.id.livesImageView, 10);
    sViewsWithIds.put(com.brinofen.R.id.livesTextView, 11);
    sViewsWithIds.put(com.brinofen.R.id.optionDescTextView, 12);
    sViewsWithIds.put(com.brinofen.R.id.primaryCoinHolder, 13);
    sViewsWithIds.put(com.brinofen.R.id.promoCoinsBackground, 14);
    sViewsWithIds.put(com.brinofen.R.id.promoImageView, 15);
    sViewsWithIds.put(com.brinofen.R.id.promoOldCoinsTextView, 16);
    sViewsWithIds.put(com.brinofen.R.id.titleTextView, 17);
  }

  /**
   * Starts at -1 so the binding counts as dirty until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public CoinCollectOptionViewNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: index 0 for the root plus the 17 ids registered in sViewsWithIds.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use when writing it,
   * so a change made on another thread is seen.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Ignores both arguments and stores nothing; the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  private CoinCollectOptionViewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers in sViewsWithIds, except that bindings[0], the root, sits
    // in the rootConstraintLayout position between slots 16 and 17. A change to the parent
    // constructor's parameter order needs the matching change here.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[5]
        , (com.brinofen.base.view.customviews.GivvyButton) bindings[6]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[11]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[17]
        );
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The local field count passed to super is 0, so no observable field is ever registered to
   * report a change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
