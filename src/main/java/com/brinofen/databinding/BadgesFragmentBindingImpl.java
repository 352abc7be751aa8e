/*
 * Builds the badges_fragment binding from an inflated view tree. mapBindings collects the tagged
 * views into an array, and the private constructor casts slot 0 to the RecyclerView field. A long
 * of dirty flags records whether a rebind is pending. This layout has no variables or observed
 * fields, so invalidateAll schedules a pass in which executeBindings only clears the flag.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BadgesFragmentBindingImpl extends BadgesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    // Looks up the layout's views under root and stores them in the binding.
    public BadgesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // numBindings is 1 and there is no id table, so the array holds only slot 0: the
        // RecyclerView that is the layout's root.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, /* numBindings */ 1, /* includes */ sIncludes, /* viewsWithIds */ sViewsWithIds)
        );
    }

    private BadgesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                /* localFieldCount */ 0,
                /* badgesRecyclerView */ (RecyclerView) bindings[0]
        );
        // Clears the tag that mapBindings read to place this view in slot 0.
        this.badgesRecyclerView.setTag(null);

        // Stores this binding as a tag on root, so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);

        // Marks the binding dirty right away, so the first frame runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all lock this object around
        // mDirtyFlags, so a reset cannot interleave with a check.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting value of -1.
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
        // localFieldCount is 0, so no field is observed, and returning false never asks for a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
