/*
 * Binds an inflated game-end ad layout whose root is a ConstraintLayout. mapBindings resolves
 * eleven child ids into slots, and the private constructor casts those slots and passes them by
 * position to the abstract parent. No variables or observable fields exist. A lock-guarded dirty
 * flag is the only state: it is set on construction, is reported by hasPendingBindings and is
 * cleared by executeBindings.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GntGameEndTemplateViewMopubBindingImpl extends GntGameEndTemplateViewMopubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // entries fill 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296447, 1);
        // Slot 2 uses a different id here than in the Admob variant, and its view is cast to
        // MediaView below.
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

    public GntGameEndTemplateViewMopubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 equals the root slot plus eleven mapped slots, one more than the largest
        // value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GntGameEndTemplateViewMopubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor exactly. For example, slot 4 goes
        // to nativeText and slot 3 to nativeTitle, and both are GivvyTextView, so a swap would not
        // be caught at compile time.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.ads.MediaView) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.ads.MediaView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain root tag is cleared, and setRootTag then records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Requests a rebind so the pending-bindings pass runs executeBindings once.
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
            // Returns true whatever the variableId and keeps nothing from the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
