/*
 * Binds an already inflated view tree whose root is a ConstraintLayout, finding eleven identified
 * child views and handing them by position to the parent binding's constructor. The public
 * constructor runs mapBindings with the static id-to-slot table. The private constructor then
 * casts each slot to its view type. No variables or observable fields are bound, so the only state
 * is a dirty flag guarded by the instance lock. Construction marks it dirty and requests a rebind,
 * and executeBindings just clears it.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GntGameEndTemplateViewMopubAdmobBindingImpl extends GntGameEndTemplateViewMopubAdmobBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids that mapBindings looks up, and values are slots in the bindings array.
        // Slot 0 is kept for the root, so the eleven entries fill slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // This table differs from the one in GntGameEndTemplateViewMopubBindingImpl only in the
        // key for slot 2.
        sViewsWithIds.put(2131296447, 1);
        sViewsWithIds.put(2131296903, 2);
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

    public GntGameEndTemplateViewMopubAdmobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root slot plus the eleven table entries, so it must stay one
        // more than the highest slot value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GntGameEndTemplateViewMopubAdmobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count, which is why onFieldChange has nothing to
        // report. Each cast must match the view the layout puts in that slot, or construction
        // throws ClassCastException. Slot 2 is cast here to GooglePlayServicesMediaLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.ads.MediaView) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.mopub.nativeads.GooglePlayServicesMediaLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has walked the tree; setRootTag then
        // stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the flag non-zero so the first pending-bindings pass calls executeBindings.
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
            // Returns true for any variableId and keeps nothing from the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
