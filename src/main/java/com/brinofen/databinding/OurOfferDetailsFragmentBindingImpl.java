/*
 * Pushes the bound Offer's description, title, button text and image URL into the details views.
 * setOffer stores the offer, raises bit 0x1 and requests a rebind, while invalidateAll raises bit
 * 0x2. executeBindings snapshots and clears the flags under the lock. If either bit is set, it
 * reads the offer once and applies all four values. The header, coins and state views are mapped
 * for the parent but never written here.
 */
package com.brinofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.ImageBindingAdapter;
import unnamed.Offer;

public class OurOfferDetailsFragmentBindingImpl extends OurOfferDetailsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only views that receive no data are listed, at slots 5 to 7. Slots 1 to 4 are the bound
    // views, which mapBindings finds through their layout tags, and slot 0 is the root; hence the
    // array size of 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296622, 5);
    sViewsWithIds.put(2131296936, 6);
    sViewsWithIds.put(2131297126, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OurOfferDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OurOfferDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image, 2 the title, 3 the description and 4 the button, matching the order of
    // the expressions used in executeBindings.
    super(bindingComponent, root, 0
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[3]
        , (com.brinofen.base.view.customviews.GivvyButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[6]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[2]
        , (com.brinofen.shared.view.customViews.RoundedCornerImageView) bindings[1]
        , (com.brinofen.base.view.customviews.GivvyTextView) bindings[7]
        );
    // Each view that receives data has its layout tag cleared once mapping is done.
    this.descriptionTextView.setTag(null);
    this.followButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.offerTitleTextView.setTag(null);
    this.profileImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 differs from setOffer's 0x1, but executeBindings tests the mask 0x3, so either bit
        // causes the same full write.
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
    // Id 4 selects the offer. Any other id leaves state untouched and returns false so the caller
    // knows the variable was not accepted.
    if (4 == variableId) {
      setOffer((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffer(@Nullable Offer Offer) {
    this.mOffer = Offer;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, so a full pass still counts as owed.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of this binding with the same id 4. requestRebind then schedules
    // executeBindings rather than running it immediately.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String offerImageUrl = null;
    String offerDescription = null;
    String offerButtonText = null;
    String offerTitle = null;
    synchronized(this) {
        // Copying and zeroing under the lock means a setOffer arriving mid-pass raises a fresh bit
        // and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once after the snapshot, so all four values in this pass come from the same offer.
    Offer offer = mOffer;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null offer all four strings stay null, so the texts are set to null and the
            // image loader receives a null URL.
            if (offer != null) {
                offerDescription = offer.getDescription();
                offerTitle = offer.getTitle();
                offerImageUrl = offer.getImageUrl();
                offerButtonText = offer.getButtonText();
            }
    }
    // Example: after only setOffer, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all four views
    // are rewritten, not just the changed value.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionTextView, offerDescription);
        TextViewBindingAdapter.setText(this.followButton, offerButtonText);
        TextViewBindingAdapter.setText(this.offerTitleTextView, offerTitle);
        ImageBindingAdapter.loadImage(this.profileImageView, offerImageUrl);
    }
  }
  // dirty flag; bit 0x1: offer changed, bit 0x2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
