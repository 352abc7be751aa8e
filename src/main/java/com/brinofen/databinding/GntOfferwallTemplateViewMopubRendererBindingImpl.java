/*
 * Binds the second ad template layout without any data variables. The key table fills slots 1 to
 * 14 through mapBindings, slot 0 is the root, and the private constructor casts each slot to the
 * superclass's expected type. Slot 14 is cast to ImageView here. A single dirty flag is set by
 * invalidateAll at the end of construction and cleared by executeBindings, which writes nothing to
 * views.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GntOfferwallTemplateViewMopubRendererBindingImpl extends GntOfferwallTemplateViewMopubRendererBinding {

    /**
     * Null since the layout includes no other layouts, so no nested bindings are made.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps keys to slots 1 to 14. The view found for the slot 14 key becomes nativeMainImage
        // and must be castable to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296447, 1);
        sViewsWithIds.put(2131296415, 2);
        sViewsWithIds.put(2131296907, 3);
        sViewsWithIds.put(2131296906, 4);
        sViewsWithIds.put(2131296895, 5);
        sViewsWithIds.put(2131296321, 6);
        sViewsWithIds.put(2131296892, 7);
        sViewsWithIds.put(2131296890, 8);
        sViewsWithIds.put(2131296905, 9);
        sViewsWithIds.put(2131296898, 10);
        sViewsWithIds.put(2131296319, 11);
        sViewsWithIds.put(2131296641, 12);
        sViewsWithIds.put(2131296849, 13);
        sViewsWithIds.put(2131296902, 14);
    }

    public GntOfferwallTemplateViewMopubRendererBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 15 covers the root in slot 0 and the 14 keyed views. A view that is not
        // found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GntOfferwallTemplateViewMopubRendererBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.ads.MediaView) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Drops the root's plain tag. setRootTag then stores this binding on root for later bind
        // lookups.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the pass only clears the pending state.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 1. hasPendingBindings then stays
                // true until the next executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the rebind is requested without holding this
        // object's lock.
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
        // Returns true whatever the id and keeps no reference to the variable, so setting one
        // changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no field change ever marks this
        // binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
