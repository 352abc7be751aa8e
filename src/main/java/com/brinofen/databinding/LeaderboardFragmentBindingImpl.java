/*
 * Builds the binding for a seventeen-view layout: mapBindings walks the root and fills an array of
 * 17 slots using sViewsWithIds, slot 0 becomes mboundView0, and slots 1 to 16 are cast and passed
 * to the parent in its field order. The layout binds no variables and observes no fields, so the
 * only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports true while it is nonzero, each under the instance
 * lock.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LeaderboardFragmentBindingImpl extends LeaderboardFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root container, held privately since the parent class exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run from 1 to 16; slot 0 is reserved for the root and needs no entry.
        sViewsWithIds.put(com.brinofen.R.id.timerTextView, 1);
        sViewsWithIds.put(com.brinofen.R.id.leaderboardTextSegment, 2);
        sViewsWithIds.put(com.brinofen.R.id.creditsTextView, 3);
        // The snake_case id is tied to the field referralLeaderboardRecyclerView only through slot
        // 4.
        sViewsWithIds.put(com.brinofen.R.id.referral_leaderboard_recycler_view, 4);
        sViewsWithIds.put(com.brinofen.R.id.weeklyLeaderboardRecyclerView, 5);
        sViewsWithIds.put(com.brinofen.R.id.dailyLeaderboardRecyclerView, 6);
        sViewsWithIds.put(com.brinofen.R.id.userRankingConstraintLayout, 7);
        sViewsWithIds.put(com.brinofen.R.id.placeTextView, 8);
        sViewsWithIds.put(com.brinofen.R.id.profilePlaceHolderImageView, 9);
        sViewsWithIds.put(com.brinofen.R.id.profileImageViewPlaceHolder, 10);
        sViewsWithIds.put(com.brinofen.R.id.profileImageView, 11);
        sViewsWithIds.put(com.brinofen.R.id.usernameTextView, 12);
        sViewsWithIds.put(com.brinofen.R.id.referralsCountTextView, 13);
        sViewsWithIds.put(com.brinofen.R.id.coinsSmallCountTextView, 14);
        sViewsWithIds.put(com.brinofen.R.id.coinImageView, 15);
        sViewsWithIds.put(com.brinofen.R.id.coinsCountTextView, 16);
    }

    public LeaderboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen id slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LeaderboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive shuffled because arguments follow the parent's field order: coinImageView
        // reads slot 15, coinsCountTextView slot 16, creditsTextView slot 3; each cast must match
        // the class of the view at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[16]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[14]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brinofen.leaderboard.view.customViews.TripleTextSegment) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[13]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups on that view find this instance.
        setRootTag(root);
        // Sets the flags to 1 and asks for the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share this instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared; every id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
