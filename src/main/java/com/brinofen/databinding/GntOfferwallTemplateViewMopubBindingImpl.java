/*
 * Binds an ad template layout that has no data variables. A static table maps keys to fourteen
 * array slots, and slot 0 holds the root; the constructor casts each slot to the type its
 * superclass expects. Only one dirty flag is tracked. The constructor's invalidateAll requests a
 * rebind that does nothing more than clear that flag.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GntOfferwallTemplateViewMopubBindingImpl extends GntOfferwallTemplateViewMopubBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys map to slots 1 to 14. Slot 14 is later cast to MediaView and becomes
        // nativeMainImage, so whatever view that key finds must be of that type.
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

    public GntOfferwallTemplateViewMopubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is 15 long: the root in slot 0 plus the 14 keyed views. A key with no matching
        // view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GntOfferwallTemplateViewMopubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.facebook.ads.MediaView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's plain tag. setRootTag then registers this binding on root so bind
        // calls on the same view can return it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is computed or written to views; a pass only marks the binding clean.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1. After construction
                // hasPendingBindings is therefore true until the first executeBindings sets the
                // flags to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so this object's monitor is released before ViewDataBinding
        // schedules the pass.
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
        // Reports success for every variableId and discards the value, because nothing reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field notification can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
