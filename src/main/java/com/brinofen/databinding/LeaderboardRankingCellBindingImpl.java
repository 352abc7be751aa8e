/*
 * Concrete binding for the ranking cell that maps the inflated view tree into fields and copies
 * four Ranking strings into text views. The public constructor walks the tree once with
 * mapBindings, which turns tagged views and the id table into an 11-slot array, then hands the
 * slots to the parent. Shared state lives in mDirtyFlags, guarded by synchronized(this).
 * setRanking and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears those bits in a single pass. Bit 0x1 means the ranking changed and 0x2 means a full
 * redraw; either one triggers the text update.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;

import unnamed.Ranking;

public class LeaderboardRankingCellBindingImpl extends LeaderboardRankingCellBinding {

    /**
     * Null, so mapBindings sees no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 10. Slots 0 to 4 are filled from the views' binding tags,
        // which is why the constructor clears those five views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePlaceHolderImageView, 5);
        sViewsWithIds.put(R.id.profileImageViewPlaceHolder, 6);
        sViewsWithIds.put(R.id.profileImageView, 7);
        sViewsWithIds.put(R.id.coinImageView, 8);
        sViewsWithIds.put(R.id.coinsCountTextView, 9);
        sViewsWithIds.put(R.id.coinsCountPrizeTextView, 10);
    }

    public LeaderboardRankingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: five tagged views plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeaderboardRankingCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[10]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[9]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.coinsSmallCountTextView.setTag(null);
        this.placeTextView.setTag(null);
        this.referralsCountTextView.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.usernameTextView.setTag(null);
        setRootTag(root);
        // Sets the full-redraw bit so the first pass fills the text views even if setRanking is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 on its own still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 5 is the variable id this binding accepts for the ranking; any other id returns false,
        // telling the caller the variable was not taken.
        if (5 == variableId) {
            setRanking((Ranking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanking(@Nullable Ranking Ranking) {
        // Stores the value before flagging it, so the deferred executeBindings reads the new
        // ranking.
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 5 changed, then schedules a rebind instead of updating
        // the views at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields of its own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setRanking that arrives mid-pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ranking19Username = null;
        java.lang.String ranking17Place = null;
        java.lang.String ranking18CoinsCount = null;
        unnamed.Ranking ranking = mRanking;
        java.lang.String ranking20ReferralsCount = null;

        // Example: after setRanking(r) the flags are 0x1, and 0x1 & 0x3 is nonzero, so r's place,
        // coins count, username and referrals count are read. With flags 0, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ranking leaves all four strings null, so the text views receive null
                // instead of keeping stale values.
                if (ranking != null) {
                    // read ranking.place
                    ranking17Place = ranking.getPlace();
                    // read ranking.coinsCount
                    ranking18CoinsCount = ranking.getCoinsCount();
                    // read ranking.username
                    ranking19Username = ranking.getUsername();
                    // read ranking.referralsCount
                    ranking20ReferralsCount = ranking.getReferralsCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The coins count goes to the small count view; coinsCountTextView is never written by
            // this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsSmallCountTextView, ranking18CoinsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, ranking17Place);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralsCountTextView, ranking20ReferralsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, ranking19Username);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): null
    flag mapping end*/
}
