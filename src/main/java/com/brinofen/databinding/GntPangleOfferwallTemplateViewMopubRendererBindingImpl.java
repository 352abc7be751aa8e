/*
 * Concrete binding for the offerwall layout. At construction it walks the inflated tree once,
 * gathers the views listed in sViewsWithIds into an array, and passes them to the parent
 * constructor in parameter order. It declares no variables and observes no fields, so the dirty
 * flag only marks the first pass as pending, and executeBindings clears it without touching any
 * view.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GntPangleOfferwallTemplateViewMopubRendererBindingImpl extends GntPangleOfferwallTemplateViewMopubRendererBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the mapped bindings array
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

    public GntPangleOfferwallTemplateViewMopubRendererBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, 
                                                                  @NonNull View root) {
        // 15 slots are the root at 0 plus fourteen mapped ids; the casts below read index 14, so
        // the count must stay one above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GntPangleOfferwallTemplateViewMopubRendererBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order; for example, slot 2 becomes cardConstraint,
        // slot 14 becomes nativeMainImage, and slot 0, the root, becomes rootConstraintLayout.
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
            , (com.bytedance.sdk.openadsdk.adapter.MediaView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is already held in rootConstraintLayout, so its tag is cleared through that
        // field; setRootTag then stores this binding on the root view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing here is bound to data, so a pass only resets the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
