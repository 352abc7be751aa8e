/*
 * Builds the binding for a three-view layout: mapBindings walks the root and fills a four-slot
 * array using sViewsWithIds, the root goes to mboundView0, and slots 1 to 3 are cast and passed to
 * the parent. No variables or observed fields exist, so the instance only tracks mDirtyFlags,
 * which invalidateAll sets to 1, executeBindings clears, and hasPendingBindings tests, all under
 * the instance lock.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LeaderboardDailyRewardBindingImpl extends LeaderboardDailyRewardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root of the layout; it is not exposed as a field by the parent class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit set, so the binding is pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // prizeImageView takes slot 1 although it is the second constructor argument: this map
        // fixes the slot, the parent fixes argument order.
        sViewsWithIds.put(com.brinofen.R.id.prizeImageView, 1);
        sViewsWithIds.put(com.brinofen.R.id.seePreviousTextView, 2);
        sViewsWithIds.put(com.brinofen.R.id.forwardImageView, 3);
    }

    public LeaderboardDailyRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three id slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeaderboardDailyRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // forwardImageView reads slot 3 and prizeImageView slot 1, as in the map above; a wrong
        // index would bind the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from it.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
        // No layout variables exist; every id is answered with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty word, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
