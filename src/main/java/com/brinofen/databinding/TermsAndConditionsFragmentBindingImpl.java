/*
 * Builds the terms screen binding by walking the inflated tree once and casting the found views
 * into the parent's fields, and it tracks whether a rebind is pending. mapBindings returns six
 * slots: the root ConstraintLayout in slot 0 and the five ids of sViewsWithIds in slots 1 to 5.
 * The binding has no variables or observed fields, so executeBindings only clears mDirtyFlags.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinofen.R;

public class TermsAndConditionsFragmentBindingImpl extends TermsAndConditionsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order follows this map, not the constructor's parameter order. For example,
        // agreeButton sits in slot 5 yet is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollableRoot, 1);
        sViewsWithIds.put(R.id.contentHolderConstraintLayout, 2);
        sViewsWithIds.put(R.id.termsAndConditionsLabelTextView, 3);
        sViewsWithIds.put(R.id.termsAndConditionsTextView, 4);
        sViewsWithIds.put(R.id.agreeButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TermsAndConditionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            );
        // The root is a ConstraintLayout separate from scrollableRoot in slot 1, and the parent
        // class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId because this binding holds no variable fields, and
        // the result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
