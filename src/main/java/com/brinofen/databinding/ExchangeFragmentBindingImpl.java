/*
 * Concrete binding for the layout above. At construction it finds the layout's views, passes them
 * to the parent constructor, and then keeps a dirty flag that the binding framework polls.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and the slot
 * number decides which cast and which constructor argument each view gets. The layout has no
 * variables and no observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags under the instance lock.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExchangeFragmentBindingImpl extends ExchangeFragmentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array. Slot 0 is kept for the root,
        // which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296705, 1);
        sViewsWithIds.put(2131297469, 2);
        sViewsWithIds.put(2131296486, 3);
        sViewsWithIds.put(2131297468, 4);
        sViewsWithIds.put(2131297444, 5);
        sViewsWithIds.put(2131296487, 6);
        sViewsWithIds.put(2131296488, 7);
        sViewsWithIds.put(2131296590, 8);
        sViewsWithIds.put(2131296603, 9);
        sViewsWithIds.put(2131296602, 10);
        sViewsWithIds.put(2131296607, 11);
        sViewsWithIds.put(2131297027, 12);
        sViewsWithIds.put(2131296672, 13);
        // The view with this id lands in bindings[14], which the private constructor casts to
        // ImageView and passes first, as addCoinsImageView.
        sViewsWithIds.put(2131296331, 14);
        sViewsWithIds.put(2131297091, 15);
        sViewsWithIds.put(2131297202, 16);
        sViewsWithIds.put(2131296495, 17);
        sViewsWithIds.put(2131296494, 18);
        sViewsWithIds.put(2131296497, 19);
        sViewsWithIds.put(2131296496, 20);
    }
    /**
     * The root ConstraintLayout, taken from slot 0. The parent class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExchangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root plus slots 1 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ExchangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so each cast names
        // the slot that holds that view. If a slot holds a view of another type, the cast throws
        // ClassCastException here. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[18]
            , (android.view.View) bindings[17]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[20]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[19]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[11]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[13]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view, so a
        // later bind or lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. The field starts as all ones
                // and is reduced to 1 here.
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
        boolean variableSet = true;
            // No variable ids exist for this layout, so nothing is stored, yet the call still
            // reports true.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the flags, which
            // ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because no observable fields are registered.
        return false;
    }
}
