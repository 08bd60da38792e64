/*
 * Builds the concrete binding for location_search_result_item_layout. The public constructor runs
 * mapBindings once over the inflated tree: the root LinearLayout lands in slot 0, the divider in
 * slot 1 and the location text in slot 2, and the two typed views go to the parent. With no
 * variables or observable fields in this layout, a rebind only clears the dirty flag set by
 * invalidateAll and read by hasPendingBindings.
 */
package com.dranetor.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.account.R;

/**
 * Binds the location_search_result_item_layout layout: views by id, included layouts by their root tag.
 */
public class LocationSearchResultItemLayoutBindingImpl extends LocationSearchResultItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each listed id gives the slot its view fills; the root takes slot 0, so 3 slots are passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerLine, 1);
    sViewsWithIds.put(R.id.location, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LocationSearchResultItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LocationSearchResultItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag is dropped after lookup, and setRootTag records this binding on root
    // for later bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding accepts no variable, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and reset under the same lock that invalidateAll writes it under.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
