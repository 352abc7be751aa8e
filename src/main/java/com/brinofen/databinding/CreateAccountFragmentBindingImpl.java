/*
 * Binds a scrollable create-account layout to sixteen typed view references and holds no
 * variables, so its only state is one dirty flag. The public constructor has mapBindings walk the
 * root into a 17-slot array: slot 0 is the scroll root and slots 1 to 16 come from the id table
 * below. The private constructor casts those slots into the superclass fields. executeBindings
 * only clears the flag, since nothing here pushes data into views.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreateAccountFragmentBindingImpl extends CreateAccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a numeric view id and each value is the array slot mapBindings stores the
        // matching view in. Slot 0 is kept for the root, so the slot count given to mapBindings is
        // the highest value here plus one: 16 + 1 = 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297051, 1);
        sViewsWithIds.put(2131296359, 2);
        sViewsWithIds.put(2131296735, 3);
        sViewsWithIds.put(2131296607, 4);
        sViewsWithIds.put(2131296887, 5);
        sViewsWithIds.put(2131296889, 6);
        sViewsWithIds.put(2131296888, 7);
        sViewsWithIds.put(2131297435, 8);
        sViewsWithIds.put(2131297437, 9);
        sViewsWithIds.put(2131297436, 10);
        sViewsWithIds.put(2131296974, 11);
        sViewsWithIds.put(2131296977, 12);
        sViewsWithIds.put(2131296976, 13);
        sViewsWithIds.put(2131296975, 14);
        sViewsWithIds.put(2131296551, 15);
        sViewsWithIds.put(2131296920, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public CreateAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CreateAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields, since this binding listens to none.
        // The casts after it are matched by position, not by slot number, so slot 2 is the first
        // view argument and slot 16 the eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[15]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[14]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[13]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyEditText) bindings[10]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
        // binding on the root so the view can later be mapped back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the single flag set and asks for a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value seen before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything, since there are no variable fields to
        // hold a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
