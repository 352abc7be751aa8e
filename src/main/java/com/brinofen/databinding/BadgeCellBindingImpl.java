/*
 * Pushes a Badge's image URL and label into the cell's image and text views. setBadge, directly or
 * through setVariable, stores the badge and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * The next executeBindings pass copies and clears the flags, then runs both adapters if either bit
 * was set. mapBindings fills three slots with no id table.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.Badge;
import unnamed.ImageBindingAdapter;

public class BadgeCellBindingImpl extends BadgeCellBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public BadgeCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock, so a setBadge arriving during the pass marks a
      // fresh change and leads to another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String badgeImageViewImageUrl = null;
    String badgeLabelText = null;
    Badge badge = this.mBadge;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null badge both values stay null, and the adapters below are still called with
        // null.
        if (badge != null) {
          // read badge.imageUrl
          badgeImageViewImageUrl = badge.getImageUrl();
          // read badge.label
          badgeLabelText = badge.getLabel();
        }
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
    // are set even if no badge was ever given.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.setImageUrl(this.badgeImageView, badgeImageViewImageUrl);
      TextViewBindingAdapter.setText(this.badgeLabelTextView, badgeLabelText);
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
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false and leaves the binding unchanged.
    if (1 == variableId) {
      setBadge((Badge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadge(@Nullable Badge badge) {
    this.mBadge = badge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about property 1 before the rebind is scheduled; the views themselves change
    // later in executeBindings, not here.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  private BadgeCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
        );
    this.badgeImageView.setTag(null);
    this.badgeLabelTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
