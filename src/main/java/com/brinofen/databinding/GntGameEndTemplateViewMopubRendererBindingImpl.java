/*
 * Binds an inflated renderer-style game-end ad layout rooted in a ConstraintLayout. A static table
 * lets mapBindings collect eleven identified child views into slots 1 to 11, which the private
 * constructor casts and passes to the parent in a fixed order. The only mutable state is a dirty
 * flag read and written under the instance lock. Construction sets the flag and requests a rebind,
 * and executeBindings clears it without evaluating any expression.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GntGameEndTemplateViewMopubRendererBindingImpl extends GntGameEndTemplateViewMopubRendererBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Its entries match GntGameEndTemplateViewMopubBindingImpl's table key for key; slot 0 is
        // left for the root view.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public GntGameEndTemplateViewMopubRendererBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 is needed because the highest mapped slot is 11 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GntGameEndTemplateViewMopubRendererBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ImageView here, matching this parent's nativeMainImage type. A cast
        // that disagrees with the inflated view's class throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.ads.MediaView) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so executeBindings runs on the first pass.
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
        boolean variableSet = true;
            // Reports success for every variableId while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
