/*
 * Finds the views of one layout in a single walk and hands them, typed, to the superclass. The
 * scrolling root in slot 0 is kept here, while slot 1, a ConstraintLayout inside it, is what the
 * superclass exposes as rootConstraintLayout. A dirty-flag word tracks pending rebinds;
 * executeBindings only clears it.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangeAccountFragmentBindingImpl extends ChangeAccountFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts.
        sIncludes = null;
        // Twelve ids are mapped to slots 1 to 12, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297051, 1);
        sViewsWithIds.put(2131296738, 2);
        sViewsWithIds.put(2131296297, 3);
        sViewsWithIds.put(2131296915, 4);
        sViewsWithIds.put(2131296532, 5);
        sViewsWithIds.put(2131296535, 6);
        sViewsWithIds.put(2131296534, 7);
        sViewsWithIds.put(2131296974, 8);
        sViewsWithIds.put(2131296977, 9);
        sViewsWithIds.put(2131296976, 10);
        sViewsWithIds.put(2131296920, 11);
        sViewsWithIds.put(2131296412, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ChangeAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 13: the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChangeAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rootConstraintLayout even though it is not the hierarchy's root. Slot 0
        // is handled separately below.
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[10]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The actual root is a NestedScrollView. It is stored here because the superclass has no
        // field of that type.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag so it no longer holds the marker that mapBindings reads.
        this.rootScrollView.setTag(null);
        // Associates this binding with the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is guarded by the monitor of this, and so is each other access to the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value; nothing reads it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all ones, but replaced by 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
