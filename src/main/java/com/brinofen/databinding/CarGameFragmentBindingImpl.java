/*
 * Locates the ten views of one layout by walking the root once, then passes them, cast to their
 * types, to the superclass. Unlike some bindings, the root itself in slot 0 becomes the
 * superclass's rootConstraintLayout. A dirty-flag word records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarGameFragmentBindingImpl extends CarGameFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are mapped.
        sIncludes = null;
        // View id to array slot. Slots 1 to 9 are mapped here, and slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296348, 1);
        sViewsWithIds.put(2131297185, 2);
        sViewsWithIds.put(2131297092, 3);
        sViewsWithIds.put(2131296983, 4);
        sViewsWithIds.put(2131296717, 5);
        sViewsWithIds.put(2131297042, 6);
        sViewsWithIds.put(2131297442, 7);
        sViewsWithIds.put(2131297444, 8);
        sViewsWithIds.put(2131297445, 9);
    }

    public CarGameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 10: the root plus nine mapped ids. A view absent from the hierarchy leaves
        // its slot null, which would break the @NonNull field it feeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarGameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, slot 5 is the first Button argument
        // and slot 6 the second, matching the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // rootConstraintLayout is slot 0, the root, so clearing its tag removes the marker that
        // mapBindings reads from the root.
        this.rootConstraintLayout.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the monitor of this so it cannot race with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set initially, and the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
