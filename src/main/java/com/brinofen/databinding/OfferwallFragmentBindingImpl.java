/*
 * Concrete binding for the offer wall screen. It maps the six child views and the root
 * ConstraintLayout into a seven-slot array, hands the children to the parent constructor, and
 * schedules one pass. Because the layout has no variables or observed fields, the binding pass
 * only clears the dirty flag.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfferwallFragmentBindingImpl extends OfferwallFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 hold the child views and slot 0 is reserved for the root, which is why
    // mapBindings is sized 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296564, 1);
    sViewsWithIds.put(2131296945, 2);
    sViewsWithIds.put(2131296943, 3);
    sViewsWithIds.put(2131296432, 4);
    sViewsWithIds.put(2131296647, 5);
    sViewsWithIds.put(2131296649, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OfferwallFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OfferwallFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot map above: slot 4 is the chest holder, slot 1 the login button, slots
    // 5 and 6 the two guidelines, slot 3 the calendar and slot 2 the recycler.
    super(bindingComponent, root, 0
        , (com.brinofen.offerwall.view.customViews.ChestHolderView) bindings[4]
        , (com.facebook.login.widget.LoginButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.brinofen.offerwall.view.customViews.OfferwallCalendarView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The root ConstraintLayout has no public field; it is kept privately so its layout tag can be
    // cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises bit 0x1 so that requestRebind has pending work and hasPendingBindings returns
        // true until the next pass.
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
    // With no expressions to evaluate, the pass just clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag; all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
