/*
 * Concrete binding for the profile image cell that loads the bound user's photo into
 * profileImageView through ImageBindingAdapter and hands its other views to the parent. setUser
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and reloads the
 * photo when either bit was set.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapter;
import unnamed.User;

public class ProfileImageCellBindingImpl extends ProfileImageCellBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // profileImageView, at slot 3, has no entry here; it is found through the tag the layout gives
    // views with expressions, and the constructor clears that tag afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.brinofen.R.id.experienceProgress, 1);
    sViewsWithIds.put(com.brinofen.R.id.notificationsImageView, 2);
    sViewsWithIds.put(com.brinofen.R.id.profileImageViewDefault, 4);
    sViewsWithIds.put(com.brinofen.R.id.profileNameTextView, 5);
    sViewsWithIds.put(com.brinofen.R.id.settingsImageView, 6);
    sViewsWithIds.put(com.brinofen.R.id.userExperienceTextView, 7);
    sViewsWithIds.put(com.brinofen.R.id.userLevelTextView, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileImageCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing the flags under the lock means a setUser that arrives during the pass
      // raises a fresh bit and schedules another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String profileImageViewPhoto = null;
    User user = this.mUser;

    // Mask 0x3 covers both bits. Example: after construction the flags are 2, and setUser makes
    // them 3; this pass sees 3 & 3 = 3, reads the photo, loads it and leaves the flags at 0.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null user leaves the photo null, and that null is still passed to loadImage.
        if (user != null) {
          // read user.photo
          profileImageViewPhoto = user.getPhoto();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.profileImageView, profileImageViewPhoto);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 6 is the id setUser reports to notifyPropertyChanged; any other id is refused with false.
    if (6 == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User user) {
    // The field is written before the dirty bit is raised, so the rebind that follows reads the
    // new user.
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  private ProfileImageCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[3]
        , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[4]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[7]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[8]
        );
    this.profileImageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
