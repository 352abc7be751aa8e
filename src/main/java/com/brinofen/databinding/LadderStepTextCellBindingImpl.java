/*
 * Connects the two-view layout to its binding: mapBindings fills a two-slot array from the root,
 * slot 0 goes to the private mboundView0 and slot 1 to stepTextView. With no variables and no
 * observed fields, the only state is mDirtyFlags, which invalidateAll sets to 1, executeBindings
 * clears, and hasPendingBindings tests, each under the instance lock.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LadderStepTextCellBindingImpl extends LadderStepTextCellBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Keeps the root container, which the parent class does not expose as a field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1; slot 0 is reserved for the root, so the array needs size 2.
        sViewsWithIds.put(com.brinofen.R.id.stepTextView, 1);
    }

    public LadderStepTextCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LadderStepTextCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping and starts out null.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps these writes consistent with the reads in hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes here never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the dirty word to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
