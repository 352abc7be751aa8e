/*
 * Gives typed access to one layout's views and tracks whether a rebind is pending. The public
 * constructor walks the root view once through mapBindings, which fills a 17-slot array using the
 * id-to-slot table built in the static block. The private constructor then casts each slot to its
 * view type and passes it to the superclass. A single dirty-flag word is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.R;

public class CalendarProgressViewBindingImpl extends CalendarProgressViewBinding  {

    /**
     * Null because the views are mapped with no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // mapped slots run 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296405, 1);
        sViewsWithIds.put(2131297208, 2);
        sViewsWithIds.put(2131297008, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(2131297449, 5);
        sViewsWithIds.put(2131297451, 6);
        sViewsWithIds.put(2131297450, 7);
        sViewsWithIds.put(2131296663, 8);
        sViewsWithIds.put(2131297111, 9);
        sViewsWithIds.put(2131297109, 10);
        sViewsWithIds.put(2131297113, 11);
        sViewsWithIds.put(2131297112, 12);
        sViewsWithIds.put(2131297110, 13);
        sViewsWithIds.put(2131297115, 14);
        sViewsWithIds.put(2131297114, 15);
        sViewsWithIds.put(2131297116, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public CalendarProgressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 17: the root at slot 0 plus the 16 mapped ids. For example, the view whose
        // id maps to 4 lands in bindings[4] and becomes the ProgressBar argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CalendarProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and a slot cast to the wrong
        // type fails here with ClassCastException. The 0 is the count of observed local fields,
        // which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[11]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[15]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[14]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root, and it is kept here instead of being passed to the superclass. Its
        // tag is cleared so it no longer carries the marker that mapBindings reads.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locking on this keeps this write from interleaving with executeBindings clearing
                // the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing; no member here reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor narrows it to the single bit
     * 0x1, the only flag this class uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
