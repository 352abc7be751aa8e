/*
 * Builds the bubble_fragment_second binding. mapBindings fills a six-slot array: slot 0 is the
 * tagged ConstraintLayout root, and sViewsWithIds places five views with ids in slots 1 to 5. The
 * private constructor casts each slot into the matching public field. There are no variables or
 * observed fields, so invalidateAll schedules a rebind whose executeBindings only clears the dirty
 * flag.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public class BubbleFragmentSecondBindingImpl extends BubbleFragmentSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot starting at 1, because slot 0 is taken by the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animatedView, 1);
        sViewsWithIds.put(R.id.timerPostTextView, 2);
        sViewsWithIds.put(R.id.pointsCounterView, 3);
        sViewsWithIds.put(R.id.ballTypeImageView, 4);
        sViewsWithIds.put(R.id.separatorView, 5);
    }
    /**
     * All bits are set at first. invalidateAll makes it 1 and executeBindings makes it 0.
     */
    private long mDirtyFlags = -1L;

    // Looks up the layout's views under root and stores them in the binding.
    public BubbleFragmentSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // numBindings is 6: the root plus the five views with ids listed in sViewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings */ 6, /* includes */ sIncludes, /* viewsWithIds */ sViewsWithIds)
        );
    }

    private BubbleFragmentSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the parameter list. For example, R.id.ballTypeImageView
        // maps to 4, so bindings[4] is cast to ImageView, and separatorView comes from slot 5.
        super(
                bindingComponent,
                root,
                /* localFieldCount */ 0,
                /* animatedView */ (View) bindings[1],
                /* ballTypeImageView */ (ImageView) bindings[4],
                /* pointsCounterView */ (GivvyTextView) bindings[3],
                /* rootConstraintLayout */ (ConstraintLayout) bindings[0],
                /* separatorView */ (View) bindings[5],
                /* timerPostTextView */ (GivvyTextView) bindings[2]
        );
        // Removes the tag that mapBindings used to find the root for slot 0.
        this.rootConstraintLayout.setTag(null);

        // Tags root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind defers executeBindings to a later frame, so several invalidations lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero value, including the starting -1.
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
        // With no local fields nothing is observed, so returning false never schedules a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // No view is updated here. The only effect is resetting the flags to 0, under the lock
        // shared with invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
