/*
 * Implements the binding: the constructor maps the layout into a four-slot array, passes slots 1
 * to 3 to the parent's view fields, keeps slot 0 as the root LinearLayout and schedules a first
 * binding. Bit 0x1 of mDirtyFlags marks a changed click listener and bit 0x2 a full invalidation;
 * setClick and invalidateAll set bits and request a rebind, and executeBindings clears them and
 * applies the listener.
 */
package com.weldelia.eufycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelia.eufycommon.R;
import com.weldelia.eufycommon.BR;

/**
 * Binds the activity_privacy_update layout: views by id, included layouts by their root tag.
 */
public class ActivityPrivacyUpdateBindingImpl extends ActivityPrivacyUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the array mapBindings fills; they must match bindings[1], [2] and [3]
    // cast below, with slot 0 kept for the root.
    sViewsWithIds.put(R.id.btnAgree, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tvDisagree, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPrivacyUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields are tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 overwrites the initial all-ones value; executeBindings masks with 0x3, so the first
      // pass applies mClick even while it is null.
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
    // Only BR.click is accepted; any other id returns false to say the variable is not in this
    // layout, and a value that is not an OnClickListener fails the cast.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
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
      // Copying and clearing under the lock means a setClick arriving during binding sets a new
      // bit and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Either bit applies the current listener to both views, so setting null removes their click
    // listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      android.view.View.OnClickListener click = mClick;
      btnAgree.setOnClickListener(click);
      tvDisagree.setOnClickListener(click);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
