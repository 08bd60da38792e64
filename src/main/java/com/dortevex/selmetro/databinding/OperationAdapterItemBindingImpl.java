/*
 * Binds an operation list item by writing the item's title into a text view that has no id.
 * mapBindings fills a four-slot array: slot 0 is the LinearLayout root, slots 1 and 2 are the
 * image and date views from the id table, and slot 3 is the title view found by its binding tag.
 * Setting the item raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings updates the
 * title when either bit is present.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;
import com.dortevex.selmetro.BR;

/**
 * Binds the operation_adapter_item layout: views by id, included layouts by their root tag.
 */
public class OperationAdapterItemBindingImpl extends OperationAdapterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundViewTitle;

  public OperationAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are the root, the two id views and the one tagged title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OperationAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    // The title view and the root each have their mapping tag cleared once captured; the two
    // setTag calls are independent of each other.
    this.mboundViewTitle = (android.widget.TextView) bindings[3];
    this.mboundViewTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id other than BR.operationItem is declined with false, and a wrong value type
    // fails at the cast.
    if (BR.operationItem == variableId) {
      setOperationItem((com.dortevex.core2.netscene.bean.CaringContent) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setOperationItem(@Nullable com.dortevex.core2.netscene.bean.CaringContent operationItem) {
    this.mOperationItem = operationItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.operationItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen under the lock, so an item set during this pass raises a new
      // flag for the next one.
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags hold 0x2, and masking with 0x3 leaves it
    // nonzero, so the first pass writes the title.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dortevex.core2.netscene.bean.CaringContent operationItem = mOperationItem;
      // A null item writes null text, which the TextView shows as empty.
      mboundViewTitle.setText(operationItem != null ? operationItem.title : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
