/*
 * Concrete binding for the history cell that only locates views: it has no variables or
 * expressions, so a binding pass does nothing but clear a flag. The constructor runs mapBindings
 * over the root into a six-slot array, passes the slots to the parent, and invalidates once. The
 * single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings, both under
 * synchronized(this). hasPendingBindings reports true until that first pass has run.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;

public class LeaderboardRankingHistoryCellBindingImpl extends LeaderboardRankingHistoryCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from view ids; slot 0 is the tagged root, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.profileImageViewPlaceHolder, 1);
        sViewsWithIds.put(R.id.historyImageView, 2);
        sViewsWithIds.put(R.id.historyTypeTextView, 3);
        sViewsWithIds.put(R.id.coinsCountTextView, 4);
        sViewsWithIds.put(R.id.bottomSeparatorView, 5);
    }

    public LeaderboardRankingHistoryCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeaderboardRankingHistoryCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the one flag, so hasPendingBindings stays true until the first pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; zeroing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
