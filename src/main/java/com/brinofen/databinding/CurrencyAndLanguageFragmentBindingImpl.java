/*
 * Binds the currency-and-language layout to its eight typed views, with a constraint layout as
 * root and no variables to observe. The public constructor lets mapBindings fill a nine-slot array
 * from the id table. The private constructor hands the slots to the superclass in its parameter
 * order, then tags the root and requests a first rebind. The single dirty flag only records that a
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;

public class CurrencyAndLanguageFragmentBindingImpl extends CurrencyAndLanguageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots 1 to 8; slot 0 is the root, so mapBindings
        // is given 8 + 1 = 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.languageHolder, 2);
        sViewsWithIds.put(R.id.firstLanguageTextView, 3);
        sViewsWithIds.put(R.id.secondLanguageTextView, 4);
        sViewsWithIds.put(R.id.thirdLanguageTextView, 5);
        sViewsWithIds.put(R.id.fourthLanguageTextView, 6);
        sViewsWithIds.put(R.id.guideline501, 7);
        sViewsWithIds.put(R.id.forwardButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CurrencyAndLanguageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CurrencyAndLanguageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts are matched by position, so forwardButton's slot
        // 8 is the second view argument and titleTextView's slot 1 the last.
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, which leaves hasPendingBindings true until
        // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything, since there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
