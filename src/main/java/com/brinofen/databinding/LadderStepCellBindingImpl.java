/*
 * Finds the cell's views once, at construction, and passes them to the parent binding; afterwards
 * the only state is a dirty-flag word, because the layout binds no variables and no expressions.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills while walking the
 * root, and the private constructor casts each slot to its field type. The flags go from -1 to 1
 * in invalidateAll and to 0 in executeBindings, and hasPendingBindings reports true while they are
 * nonzero.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LadderStepCellBindingImpl extends LadderStepCellBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots start at 1; slot 0 is kept for the inflated root, which needs no entry in this
        // map.
        sViewsWithIds.put(com.brinofen.R.id.whiteBackground, 1);
        sViewsWithIds.put(com.brinofen.R.id.stepImageView, 2);
        sViewsWithIds.put(com.brinofen.R.id.numberOfFriendsTextView, 3);
        sViewsWithIds.put(com.brinofen.R.id.collectTextView, 4);
        sViewsWithIds.put(com.brinofen.R.id.rewardView, 5);
        sViewsWithIds.put(com.brinofen.R.id.stepRewardTextView, 6);
    }

    public LadderStepCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: six id slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LadderStepCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so collectTextView takes slot
        // 4 and holderView takes slot 0, the root.
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's tag once mapping is done, so the view's tag starts out null for
        // callers.
        this.holderView.setTag(null);
        // Records this binding on the root view so that later lookups on that view can find it.
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, giving one initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so the pass only resets the flags and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
