/*
 * Binds the friend-ladder fragment layout to typed view fields. The public constructor calls
 * mapBindings, which walks the inflated root and uses the static id-to-slot table to fill an
 * 18-slot array. The private constructor hands those slots to the superclass as typed fields.
 * After that, the only state is a dirty-flag word guarded by this object's lock: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without writing to any view.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public class FriendLadderFragmentBindingImpl extends FriendLadderFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is the root,
        // which needs no entry here, so the mapped slots run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296358, 1);
        sViewsWithIds.put(2131296933, 2);
        sViewsWithIds.put(2131296700, 3);
        sViewsWithIds.put(2131296646, 4);
        sViewsWithIds.put(2131297014, 5);
        sViewsWithIds.put(2131296481, 6);
        sViewsWithIds.put(2131296480, 7);
        sViewsWithIds.put(2131296479, 8);
        sViewsWithIds.put(2131297190, 9);
        sViewsWithIds.put(2131296514, 10);
        sViewsWithIds.put(2131297016, 11);
        sViewsWithIds.put(2131297213, 12);
        sViewsWithIds.put(2131296490, 13);
        sViewsWithIds.put(2131296491, 14);
        sViewsWithIds.put(2131297095, 15);
        sViewsWithIds.put(2131297096, 16);
        sViewsWithIds.put(2131297444, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FriendLadderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the 17 mapped views. A slot at or above 18 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FriendLadderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Slot order must follow the superclass constructor's parameter order, or
        // a cast throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (NestedScrollView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageButton) bindings[13]
            , (GivvyTextView) bindings[14]
            , (GivvyTextView) bindings[10]
            , (Guideline) bindings[4]
            , (RecyclerView) bindings[3]
            , (GivvyButton) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageButton) bindings[15]
            , (GivvyTextView) bindings[16]
            , (GivvyTextView) bindings[9]
            , (ImageButton) bindings[12]
            , (Guideline) bindings[17]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root so
        // the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so writing 0x1L leaves hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means an invalidateAll racing with this either lands first
            // and is consumed, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
