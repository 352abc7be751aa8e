/*
 * Concrete binding for the ad layout. Its constructor walks the inflated tree once through
 * mapBindings, casts each array slot to the type the parent constructor expects, then starts the
 * dirty-flag cycle. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings do no view work. executeBindings only clears the flag that invalidateAll raised.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfferwallAdNewDesignBindingImpl extends OfferwallAdNewDesignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these fill slots
    // 1 to 9, and the size of 10 passed to mapBindings must equal the highest slot plus one.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296892, 1);
    sViewsWithIds.put(2131296447, 2);
    sViewsWithIds.put(2131296677, 3);
    sViewsWithIds.put(2131296319, 4);
    sViewsWithIds.put(2131296321, 5);
    sViewsWithIds.put(2131296848, 6);
    sViewsWithIds.put(2131296989, 7);
    sViewsWithIds.put(2131296382, 8);
    sViewsWithIds.put(2131296493, 9);
  }

  public OfferwallAdNewDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OfferwallAdNewDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not parameter order. For example, slot 0 (the root) becomes nativeAdView and
    // slot 1 becomes nativeAdIcon.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.brinofen.base.view.customviews.GivvyButton) bindings[9]
        , (android.view.View) bindings[3]
        , (com.facebook.ads.MediaView) bindings[6]
        , (com.facebook.ads.MediaView) bindings[1]
        , (com.facebook.ads.NativeAdLayout) bindings[0]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[7]
        );
    // Clears the root's layout tag after mapping; setRootTag then records this binding on the root
    // so a later bind() on the same view can find it.
    this.nativeAdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks a pending pass, so hasPendingBindings reports true until
        // executeBindings resets the flags to 0.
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
    synchronized(this) {
        // Nothing is bound, so the pass consists only of resetting the flags under the same lock
        // that invalidateAll uses.
        mDirtyFlags = 0;
    }
  }
  // dirty flag; all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
