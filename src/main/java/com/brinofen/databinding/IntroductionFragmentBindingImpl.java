/*
 * Concrete binding for introduction_fragment. At construction it walks the inflated tree once,
 * gathers the views listed in sViewsWithIds into an array, and passes them to the parent
 * constructor in parameter order. With no variables or observed fields, the dirty flag only marks
 * one pending pass, which executeBindings clears.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IntroductionFragmentBindingImpl extends IntroductionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the mapped bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296604, 1);
        sViewsWithIds.put(2131296608, 2);
        sViewsWithIds.put(2131296684, 3);
        sViewsWithIds.put(2131296484, 4);
        sViewsWithIds.put(2131296563, 5);
        sViewsWithIds.put(2131296614, 6);
        sViewsWithIds.put(2131296344, 7);
        sViewsWithIds.put(2131296425, 8);
        sViewsWithIds.put(2131296564, 9);
        sViewsWithIds.put(2131297160, 10);
        sViewsWithIds.put(2131296645, 11);
        sViewsWithIds.put(2131296648, 12);
    }

    public IntroductionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at 0 plus twelve mapped ids; the casts below read index 12, so the
        // count must stay one above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IntroductionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order; for example, slot 7 becomes
        // alternativeLogin, slots 11 and 12 become the two guidelines, and slot 0 becomes
        // rootConstraintLayout.
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[10]
            );
        // Clears the root's tag through rootConstraintLayout, then setRootTag stores this binding
        // on the root view so it can be found from that view.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it and calling requestRebind schedules one
                // executeBindings pass.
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
        // No variables are kept, so nothing is stored and the method returns true for any
        // variableId.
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
            // Nothing is bound to data, so a pass only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
