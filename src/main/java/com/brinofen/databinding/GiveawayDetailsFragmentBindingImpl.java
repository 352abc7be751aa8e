/*
 * Implements the giveaway details binding. Its constructor maps 34 view slots, stores them through
 * the superclass, and queues a first binding pass. Of the mapped views, only the title text view
 * is driven by data: executeBindings copies the Giveaway's title into it. Two dirty bits track
 * work. Bit 0 is raised by setGiveaway and bit 1 by invalidateAll, and executeBindings takes and
 * clears both under the object's lock before reading mGiveaway. setVariable routes variable id 2
 * to setGiveaway.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;
import com.brinofen.shared.view.customViews.RoundedCornerImageView;

import unnamed.Giveaway;

public class GiveawayDetailsFragmentBindingImpl extends GiveawayDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the title view; both carry a binding expression or root
        // tag and are found by tag, so they have no id entry. The listed ids fill slots 2 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296994, 2);
        sViewsWithIds.put(2131296600, 3);
        sViewsWithIds.put(2131296995, 4);
        sViewsWithIds.put(2131296993, 5);
        sViewsWithIds.put(2131297453, 6);
        sViewsWithIds.put(2131296665, 7);
        sViewsWithIds.put(2131296644, 8);
        sViewsWithIds.put(2131296643, 9);
        sViewsWithIds.put(2131297209, 10);
        sViewsWithIds.put(2131296480, 11);
        sViewsWithIds.put(2131296479, 12);
        sViewsWithIds.put(2131297444, 13);
        sViewsWithIds.put(2131297213, 14);
        sViewsWithIds.put(2131297180, 15);
        sViewsWithIds.put(2131297181, 16);
        sViewsWithIds.put(2131296574, 17);
        sViewsWithIds.put(2131297076, 18);
        sViewsWithIds.put(2131296506, 19);
        sViewsWithIds.put(2131296549, 20);
        sViewsWithIds.put(2131296550, 21);
        sViewsWithIds.put(2131297428, 22);
        sViewsWithIds.put(2131297429, 23);
        sViewsWithIds.put(2131296546, 24);
        sViewsWithIds.put(2131296547, 25);
        sViewsWithIds.put(2131296548, 26);
        sViewsWithIds.put(2131297464, 27);
        sViewsWithIds.put(2131297466, 28);
        sViewsWithIds.put(2131297465, 29);
        sViewsWithIds.put(2131296513, 30);
        sViewsWithIds.put(2131296514, 31);
        sViewsWithIds.put(2131296320, 32);
        sViewsWithIds.put(2131296695, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public GiveawayDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root, the title, and the 32 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private GiveawayDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[32]
            , (ConstraintLayout) bindings[12]
            , (NestedScrollView) bindings[11]
            , (ConstraintLayout) bindings[19]
            , (GivvyTextView) bindings[30]
            , (GivvyTextView) bindings[31]
            , (ImageView) bindings[24]
            , (TextSwitcher) bindings[25]
            , (GivvyTextView) bindings[26]
            , (ImageView) bindings[20]
            , (GivvyTextView) bindings[21]
            , (GivvyTextView) bindings[17]
            , (RoundedCornerImageView) bindings[3]
            , (GivvyTextView) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (LinearLayout) bindings[7]
            , (GivvyButton) bindings[33]
            , (GivvyTextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (GivvyTextView) bindings[4]
            , (GivvyTextView) bindings[18]
            , (ImageView) bindings[15]
            , (GivvyTextView) bindings[16]
            , (View) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[22]
            , (GivvyTextView) bindings[23]
            , (Guideline) bindings[13]
            , (ViewPager) bindings[6]
            , (GivvyTextView) bindings[27]
            , (GivvyTextView) bindings[29]
            , (View) bindings[28]
            );
        // The title's tag is cleared after mapping, just as the root's is below.
        this.giveawayTitleTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh. executeBindings tests the mask 0x3L, so this
                // alone refreshes the title.
                mDirtyFlags = 0x2L;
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
        // 2 is the giveaway variable's id, the same number sent to notifyPropertyChanged. For any
        // other id the method returns false, telling the caller the variable is not in this
        // layout.
        if (2 == variableId) {
            setGiveaway((Giveaway) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiveaway(@Nullable Giveaway Giveaway) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new object.
        this.mGiveaway = Giveaway;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the giveaway changed, then schedules executeBindings
        // instead of updating the view here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock; flags raised after this point
            // stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giveawayGetTitle = null;
        // A local copy, so the null check and getTitle both use the same object even if
        // setGiveaway runs meanwhile.
        Giveaway giveaway = mGiveaway;

        // 0x3L covers flag 0 and flag 1. For example, after setGiveaway alone dirtyFlags is 0x1,
        // and 0x1 & 0x3 = 1, so the title is refreshed; with no flags set the mask gives 0 and
        // nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null giveaway leaves giveawayGetTitle null, and that null is what gets passed
                // to the adapter.
                if (giveaway != null) {
                    // read giveaway.getTitle()
                    giveawayGetTitle = giveaway.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the view's current text
            // and skips the write when they are equal.
            TextViewBindingAdapter.setText(this.giveawayTitleTextView, giveawayGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giveaway
        flag 1 (0x2L): null
    flag mapping end*/
}
