/*
 * Concrete binding for the game-end layout. At construction it walks the inflated tree once,
 * gathers the views listed in sViewsWithIds into an array, and passes them to the parent
 * constructor in parameter order. It declares no variables and observes no fields, so its dirty
 * flag only records that a first pass is pending.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GntPangleGameEndTemplateViewMopubRendererBindingImpl extends GntPangleGameEndTemplateViewMopubRendererBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the mapped bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296447, 1);
        sViewsWithIds.put(2131296902, 2);
        sViewsWithIds.put(2131296907, 3);
        sViewsWithIds.put(2131296906, 4);
        sViewsWithIds.put(2131296321, 5);
        sViewsWithIds.put(2131296892, 6);
        sViewsWithIds.put(2131296890, 7);
        sViewsWithIds.put(2131296905, 8);
        sViewsWithIds.put(2131296898, 9);
        sViewsWithIds.put(2131296319, 10);
        sViewsWithIds.put(2131296895, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GntPangleGameEndTemplateViewMopubRendererBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root at 0 plus the eleven mapped ids; the casts below read up to index
        // 11, so the count must stay one above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GntPangleGameEndTemplateViewMopubRendererBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order; for example, the id put at slot 10 becomes
        // adAttributionView and slot 1 becomes coinCardView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.ads.MediaView) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.bytedance.sdk.openadsdk.adapter.MediaView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view so it can be found from that view later.
        this.mboundView0.setTag(null);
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

    /**
     * Nothing in this layout is bound to data, so a pass only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
