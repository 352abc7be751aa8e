/*
 * Finds the referral screen's views by id and hands them to the abstract binding, while a dirty
 * flag records whether a rebind is pending. mapBindings fills a seven-slot array. The private
 * constructor casts the slots to the parameter types, clears the root's tag, links the root to
 * this binding and calls invalidateAll. The later executeBindings only resets the flag, because it
 * writes to no view.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;

public class ReferralPhoneVerificationFragmentBindingImpl extends ReferralPhoneVerificationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for each id. The root takes slot 0, so for example
        // horizontal40PercentGuideline sits in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facebookLoginButton, 1);
        sViewsWithIds.put(R.id.verifyNumberTextView, 2);
        sViewsWithIds.put(R.id.facebookButton, 3);
        sViewsWithIds.put(R.id.gmailButton, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.horizontal40PercentGuideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ReferralPhoneVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReferralPhoneVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Casts are ordered by the super
        // constructor's parameters, so bindings[5] (cancelButton) comes before bindings[3]
        // (facebookButton).
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[1]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; requestRebind then schedules
                // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with zero local fields, there is no observed object whose change
        // could need a rebind.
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
}
