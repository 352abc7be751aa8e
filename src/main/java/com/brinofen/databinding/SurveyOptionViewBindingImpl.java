/*
 * Fills the nine view fields of the survey option binding from the layout tree and tracks whether
 * a rebind is pending. mapBindings puts the root in slot 0 and the views listed in sViewsWithIds
 * in slots 1 to 8, and the private constructor casts each slot to its field type. Unlike bindings
 * that keep a separate root field, the root here is the rootConstraintLayout field itself. With no
 * variables or observed fields, rebinding only resets mDirtyFlags.
 */
package com.brinofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinofen.R;
import com.brinofen.base.view.customviews.GivvyButton;
import com.brinofen.base.view.customviews.GivvyTextView;

public class SurveyOptionViewBindingImpl extends SurveyOptionViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its slot. For example, R.id.cta goes to slot 8, which the
    // constructor passes as the GivvyButton cta.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296651, 1);
    sViewsWithIds.put(R.id.hot, 2);
    sViewsWithIds.put(R.id.coinCardView, 3);
    sViewsWithIds.put(R.id.cardConstraint, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.separator, 6);
    sViewsWithIds.put(R.id.creditsTextView, 7);
    sViewsWithIds.put(R.id.cta, 8);
  }

  public SurveyOptionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SurveyOptionViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (GivvyTextView) bindings[7]
        , (GivvyButton) bindings[8]
        , (GivvyTextView) bindings[2]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (GivvyTextView) bindings[5]
    );
    // The tag is cleared once mapBindings has used it, and setRootTag then links this binding to
    // the root view.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the single bit marks the whole binding as stale. requestRebind then schedules
      // executeBindings, which clears the bit again, and hasPendingBindings reports true in
      // between.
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
