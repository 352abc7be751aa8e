/*
 * Builds the bubble_fragment binding. mapBindings fills a five-slot array: slot 0 is the tagged
 * ConstraintLayout root, and sViewsWithIds sends the four views with ids to slots 1 to 4. The
 * private constructor casts each slot to its field type in alphabetical field order. There are no
 * variables or observed fields, so the dirty flag is set by invalidateAll and cleared by
 * executeBindings without updating any view.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public class BubbleFragmentBindingImpl extends BubbleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 belongs to the root found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animatedView, 1);
        sViewsWithIds.put(R.id.timerPostTextView, 2);
        sViewsWithIds.put(R.id.pointsCounterView, 3);
        sViewsWithIds.put(R.id.separatorView, 4);
    }
    /**
     * All bits are set at first. The constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    // Looks up the layout's views under root and stores them in the binding.
    public BubbleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // numBindings is 5: the root plus four views with ids.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings */ 5, /* includes */ sIncludes, /* viewsWithIds */ sViewsWithIds)
        );
    }

    private BubbleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes come from sViewsWithIds, not from parameter order. For example,
        // R.id.pointsCounterView maps to 3, so bindings[3] becomes pointsCounterView, and
        // timerPostTextView comes from slot 2.
        super(
                bindingComponent,
                root,
                /* localFieldCount */ 0,
                /* animatedView */ (View) bindings[1],
                /* pointsCounterView */ (GivvyTextView) bindings[3],
                /* rootConstraintLayout */ (ConstraintLayout) bindings[0],
                /* separatorView */ (View) bindings[4],
                /* timerPostTextView */ (GivvyTextView) bindings[2]
        );
        // Clears the tag mapBindings read to put the root in slot 0.
        this.rootConstraintLayout.setTag(null);

        // Tags root with this binding so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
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
        // localFieldCount is 0, so nothing is observed and false is always returned.
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to apply, so this only resets the flags to 0, under the same
        // lock used by invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
