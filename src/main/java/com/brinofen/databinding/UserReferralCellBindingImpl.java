/*
 * Fills a referral list cell from a UserReferral: the username and the lifetime credits followed
 * by " XP" go into two text views. setUser stores the user, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets the flags to 2. executeBindings later takes and clears the
 * flags under the lock and writes both texts when either bit is set. The constructor maps seven
 * view slots: the root is in slot 0, the two bound texts in slots 1 and 2, and the other views in
 * slots 3 to 6 through sViewsWithIds. It ends with invalidateAll, so the first pass writes the
 * texts.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.UserReferral;

public class UserReferralCellBindingImpl extends UserReferralCellBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.brinofen.R.id.isVerifiedView, 3);
    sViewsWithIds.put(com.brinofen.R.id.profileImageView, 4);
    sViewsWithIds.put(com.brinofen.R.id.profilePlaceHolderImageView, 5);
    sViewsWithIds.put(com.brinofen.R.id.remindButton, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public UserReferralCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared in one locked step, so a setUser that lands during the pass
    // leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String userUsername = null;
    String userLifetimeCreditsXp = null;
    UserReferral user = this.mUser;

    // Mask 0x3 covers both setUser's 0x1 and invalidateAll's 2. After invalidateAll, 2 & 3 = 2, so
    // the texts are written. With a null user both strings stay null and the views receive null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (user != null) {
          // read user.username
          userUsername = user.getUsername();
          // read user.lifetimeCredits + " XP"
          userLifetimeCreditsXp = user.getLifetimeCredits() + " XP";
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.lifetimeCreditsTextView, userLifetimeCreditsXp);
      TextViewBindingAdapter.setText(this.usernameTextView, userUsername);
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
    // Only variable id 6 is accepted; any other id returns false and changes nothing.
    if (6 == variableId) {
      setUser((UserReferral) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserReferral user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  private UserReferralCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.brinofen.base.view.customviews.GivvyButton) bindings[6]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[1]
        );
    // Clears the tags that marked these views for mapBindings.
    this.lifetimeCreditsTextView.setTag(null);
    this.usernameTextView.setTag(null);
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
