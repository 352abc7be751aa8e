/*
 * Finds the seven named views of its layout at construction, with a NestedScrollView as the root,
 * and passes them to the parent constructor in parameter order. sViewsWithIds ties each view id to
 * a slot in the array that mapBindings fills, and each cast reads one slot. The layout has no
 * variables or observed fields, so the rebind methods only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 7. Slot 0 is the root, which gives the 8 slots asked of
        // mapBindings.
        sViewsWithIds.put(2131296505, 1);
        sViewsWithIds.put(2131297444, 2);
        sViewsWithIds.put(2131297089, 3);
        sViewsWithIds.put(2131296533, 4);
        sViewsWithIds.put(2131297472, 5);
        sViewsWithIds.put(2131297088, 6);
        sViewsWithIds.put(2131296639, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, the view mapped to
        // slot 4 is passed as emailEditText and slot 7 as horizontal15PercentGuideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[5]
            );
        // The root in slot 0 is a NestedScrollView; a root of another type would make this cast
        // fail.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings clears the bit.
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
        // No variable ids belong to this layout, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
