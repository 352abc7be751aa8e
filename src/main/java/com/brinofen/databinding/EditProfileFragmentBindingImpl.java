/*
 * Binds the edit-profile layout and keeps one expression live: the user's photo shown in
 * profileImageView. setUser, or setVariable with id 6, stores the user, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes
 * and clears the flags under the lock. If either bit was set, it reads the photo from the current
 * user and passes it to ImageBindingAdapter.loadImage. The other nineteen views are only mapped
 * into fields and never written here.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;

import unnamed.ImageBindingAdapter;
import unnamed.User;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 20 are found by view id. Slot 1, profileImageView, is absent here, so
        // mapBindings finds that view by its binding tag instead; with slot 0 as the root, that
        // gives 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImageConstraint, 2);
        sViewsWithIds.put(R.id.imagePlaceHolder, 3);
        sViewsWithIds.put(R.id.profileImageViewDefault, 4);
        sViewsWithIds.put(R.id.changeProfilePictureTextView, 5);
        sViewsWithIds.put(R.id.userExperienceTextView, 6);
        sViewsWithIds.put(R.id.experienceProgress, 7);
        sViewsWithIds.put(R.id.userLevelTextView, 8);
        sViewsWithIds.put(R.id.midSeparator, 9);
        sViewsWithIds.put(R.id.usernameView, 10);
        sViewsWithIds.put(R.id.emailView, 11);
        sViewsWithIds.put(R.id.phoneView, 12);
        sViewsWithIds.put(R.id.addressView, 13);
        sViewsWithIds.put(R.id.acceptButton, 14);
        sViewsWithIds.put(R.id.aboutUsDataHolder, 15);
        sViewsWithIds.put(R.id.tacProfileButton, 16);
        sViewsWithIds.put(R.id.privacyPolicyButton, 17);
        sViewsWithIds.put(R.id.deleteProfileButton, 18);
        sViewsWithIds.put(R.id.guideline50, 19);
        sViewsWithIds.put(R.id.vertical45PercentGuideline, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: profileImageView's slot 1 is the fourteenth view argument and
        // vertical45PercentGuideline's slot 20 the last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[14]
            , (com.brinofen.shared.view.customViews.TextViewAndEditText) bindings[13]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[5]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[18]
            , (com.brinofen.shared.view.customViews.TextViewAndEditText) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (com.brinofen.shared.view.customViews.TextViewAndEditText) bindings[12]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[1]
            , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[4]
            , (com.brinofen.base.view.customviews.GivvyButton) bindings[16]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
            , (com.brinofen.base.view.customviews.GivvyTextView) bindings[8]
            , (com.brinofen.shared.view.customViews.TextViewAndEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // profileImageView carried a tag so it could be located without an id; the tag is cleared
        // once the reference is held.
        this.profileImageView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first executeBindings loads the photo even before any user
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing also drops a pending 0x1, and nothing is lost
                // because 0x2 alone already passes the 0x3 check.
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
        // Id 6 is the same id setUser passes to notifyPropertyChanged. Any other id returns false
        // and leaves mUser unchanged.
        if (6 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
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
            // Copying and then zeroing under the lock means a setUser that arrives during the rest
            // of this method sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoto = null;
        // mUser is read once into a local, so the null check and the photo read use the same
        // object.
        User user = mUser;

        // The mask 0x3 covers both bits. After setUser alone the flags are 0x1, and 0x1 & 0x3 =
        // 0x1; after construction they are 0x2, and 0x2 & 0x3 = 0x2. Both results are non-zero, so
        // both cases reload the photo.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no user, userPhoto stays null, and that null is still passed to loadImage.
                if (user != null) {
                    // read user.photo
                    userPhoto = user.getPhoto();
                }


                // load the user's photo into profileImageView
                ImageBindingAdapter.loadImage(this.profileImageView, userPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
