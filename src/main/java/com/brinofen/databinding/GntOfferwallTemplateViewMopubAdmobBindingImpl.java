/*
 * Gives one ad template layout a binding that holds no data variables. A static key table tells
 * mapBindings which view goes into which array slot, and the private constructor casts each slot
 * to the type its superclass expects. After that, only one dirty flag is tracked. Construction
 * ends with invalidateAll, so a rebind is requested; executeBindings then only clears the flag,
 * because no expression writes to any view.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GntOfferwallTemplateViewMopubAdmobBindingImpl extends GntOfferwallTemplateViewMopubAdmobBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a key to the slot 1 to 14 that mapBindings fills. Slot 0 is not listed
        // and is handed to the superclass as rootConstraintLayout.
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
        sViewsWithIds.put(2131296903, 14);
    }

    public GntOfferwallTemplateViewMopubAdmobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 15, slot 0 plus the 14 keyed slots. A slot whose view is not found
        // keeps Java's default null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GntOfferwallTemplateViewMopubAdmobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.ads.MediaView) bindings[7]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.mopub.nativeads.GooglePlayServicesMediaLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Drops the plain tag on the root layout. setRootTag then links this binding to root so
        // later bind calls on that view can find it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so a pass only resets the flags, and views keep
        // whatever state callers gave them.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value. Right after construction
                // mDirtyFlags is 1 and hasPendingBindings returns true; the next executeBindings
                // brings it to 0.
                mDirtyFlags = 0x1L;
        }
        // Runs after leaving the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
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
        // Returns true for any id and never stores or reads the argument, so passing a variable
        // has no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
