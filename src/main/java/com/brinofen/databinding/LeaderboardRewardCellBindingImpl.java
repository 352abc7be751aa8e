/*
 * Writes a Giveaway's title into the cell's title text view, and keeps the cell's other views as
 * plain references. setGiveaway stores the giveaway, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under a lock on
 * this binding, then writes the title only if either bit was set.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.Giveaway;

public class LeaderboardRewardCellBindingImpl extends LeaderboardRewardCellBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 4, the title view, is
   * not listed here: mapBindings finds it through its tag, which the constructor later clears.
   */
  @Nullable private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.brinofen.R.id.dateTextView, 1);
    sViewsWithIds.put(com.brinofen.R.id.giveawayCellHolderConstraintLayout, 2);
    sViewsWithIds.put(com.brinofen.R.id.giveawayImageView, 3);
    sViewsWithIds.put(com.brinofen.R.id.rankingButton, 5);
    sViewsWithIds.put(com.brinofen.R.id.rewardTitleTextView, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set at the start, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LeaderboardRewardCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree into 7 slots, indices 0 to 6. The private constructor
    // then casts each slot to its view type.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock means a setGiveaway that runs during this pass
    // sets its bit again for the next pass, so the change is not lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String giveawayTitleTextViewTitle = null;
    Giveaway giveaway = this.mGiveaway;

    // Mask 0x3 covers both bits. Example: after construction the flags are 2, and 2 & 3 = 2, so
    // the title is read and written.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null giveaway leaves the title null, and that null is still handed to setText.
        if (giveaway != null) {
          // read giveaway.title
          giveawayTitleTextViewTitle = giveaway.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.giveawayTitleTextView, giveawayTitleTextViewTitle);
    }
  }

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
      // Sets only bit 0x2, which drops a pending 0x1. executeBindings tests both bits with one
      // mask, so the outcome is the same.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted; it is the same id setGiveaway passes to notifyPropertyChanged. Any
    // other id returns false and its value is ignored.
    if (2 == variableId) {
      setGiveaway((Giveaway) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGiveaway(@Nullable Giveaway giveaway) {
    this.mGiveaway = giveaway;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * The steps run in order: the superclass stores the cast views, the marker tags are cleared, the
   * root is tagged with this binding, and invalidateAll schedules the first bind.
   */
  private LeaderboardRewardCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[3]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
        , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
        );
    this.giveawayTitleTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind of that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked; the local field count passed up is 0.
    return false;
  }

}
