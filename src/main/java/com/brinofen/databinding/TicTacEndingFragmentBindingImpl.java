/*
 * Constructs the ending screen binding by collecting seven views in one pass over the tree and
 * casting them into the parent's fields, and it tracks a single dirty flag. mapBindings puts the
 * root ConstraintLayout in slot 0 and the six ids of sViewsWithIds in slots 1 to 6, so the array
 * size passed is 7. The binding has no variables, so executeBindings only clears the flag.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinofen.R;

public class TicTacEndingFragmentBindingImpl extends TicTacEndingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are matched against the layout's views. R.id.retry_button lands in slot 4 and
        // becomes retryButton, and R.id.back_button lands in slot 5 and becomes backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagePlaceHolder, 1);
        sViewsWithIds.put(R.id.adHolderView, 2);
        sViewsWithIds.put(R.id.endingTextView, 3);
        sViewsWithIds.put(R.id.retry_button, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(2131297444, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicTacEndingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicTacEndingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clearing the root's tag after mapBindings and then calling setRootTag ties this binding
        // to the root, so it can later be found from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced here during construction, and the single
                // remaining bit keeps hasPendingBindings true until executeBindings runs.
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
