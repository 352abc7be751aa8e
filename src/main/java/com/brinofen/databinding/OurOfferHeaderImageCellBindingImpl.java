/*
 * Concrete binding for the header cell. It maps the title and image plus the root into a
 * three-slot array, passes the two children up in the order the parent constructor expects, and
 * schedules one pass. The cell has no variables, so that pass only resets the dirty flag.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OurOfferHeaderImageCellBindingImpl extends OurOfferHeaderImageCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Title text is slot 1 and the image slot 2; with the root at slot 0, mapBindings needs an
    // array of 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297190, 1);
    sViewsWithIds.put(2131297039, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OurOfferHeaderImageCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OurOfferHeaderImageCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the image first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
        );
    // Kept privately only so the root's layout tag can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass for requestRebind and hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No variables exist, so a pass only resets the flags and hasPendingBindings turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag; all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
