/*
 * Finds the views of the profile option row by id, passes them to the abstract binding and keeps a
 * dirty flag that tracks whether a rebind is pending. The public constructor runs mapBindings over
 * the view hierarchy. The private one then casts each slot and calls invalidateAll, which sets the
 * flag and asks for a rebind. executeBindings later just clears the flag, because it sets no view
 * value.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;

public class ProfileOptionCellBindingImpl extends ProfileOptionCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1: for example, optionTextView lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionTextView, 1);
        sViewsWithIds.put(R.id.optionImageViewHolder, 2);
        sViewsWithIds.put(R.id.optionImageView, 3);
        sViewsWithIds.put(R.id.optionContinueImageViewHolder, 4);
        sViewsWithIds.put(R.id.optionContinueImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ProfileOptionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileOptionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to. The casts follow the
        // super constructor's parameter order, so bindings[5] comes first as
        // optionContinueImageView.
        super(bindingComponent, root, 0
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[5]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[4]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[3]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[2]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to spot the root, then setRootTag links the root back to
        // this binding.
        this.rootConstraintLayout.setTag(null);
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
            // True from construction until executeBindings runs, because invalidateAll sets the
            // flag to 1 and only executeBindings sets it back to 0.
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
