/*
 * Builds the badges_holder_cell binding. mapBindings fills a three-slot array: slot 0 is the
 * ConstraintLayout root, and sViewsWithIds sends the two views with ids to slots 1 and 2. The
 * private constructor casts those slots into the public fields and keeps the root privately. There
 * are no variables or observed fields, so a scheduled rebind only clears the dirty flag.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyTextView;

public class BadgesHolderCellBindingImpl extends BadgesHolderCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the tagged
        // root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeCategoryNameTextView, 1);
        sViewsWithIds.put(R.id.gridRecyclerView, 2);
    }
    /**
     * All bits are set at first. invalidateAll sets it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Looks up the layout's views under root and stores them in the binding.
    public BadgesHolderCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // numBindings is 3: the root in slot 0 plus the two views with ids. For example,
        // R.id.gridRecyclerView maps to 2, so bindings[2] becomes gridRecyclerView.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings */ 3, /* includes */ sIncludes, /* viewsWithIds */ sViewsWithIds)
        );
    }

    private BadgesHolderCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                /* localFieldCount */ 0,
                /* badgeCategoryNameTextView */ (GivvyTextView) bindings[1],
                /* gridRecyclerView */ (RecyclerView) bindings[2]
        );
        // The root has no public field, so it is held here before its tag is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to put the root in slot 0.
        this.mboundView0.setTag(null);

        // Tags root with this binding so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules a later executeBindings instead of running it now, so
        // invalidateAll can be called repeatedly at little cost.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means pending; executeBindings is what brings it back to 0.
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
        // No local fields are observed, so a change never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the flags
        // under the same lock as invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
