/*
 * Binds a no-device layout whose only data-driven behavior is the click listener of an add-device
 * StateText, which it takes from a view model. setContentVM stores the model, raises bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then reapplies the listener if either bit was set. mapBindings locates the
 * views once in a five-slot array, with the LinearLayout root in slot 0.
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
 * Binds the home_layout_no_device layout: views by id, included layouts by their root tag.
 */
public class NoDeviceBindingImpl extends NoDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.st_add_device, 1);
    sViewsWithIds.put(R.id.textMemberName, 2);
    sViewsWithIds.put(R.id.textWelcome, 3);
    sViewsWithIds.put(R.id.textWelcomeTips, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public NoDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galbenor.baselibrary.view.StateText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything, so assigning it instead of OR-ing loses nothing: the 0x3
      // mask in executeBindings also covers bit 0x1's work.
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
    // Only BR.contentVM is accepted, and other ids return false so the caller knows the variable
    // does not belong here; a value of the wrong type throws ClassCastException at the cast.
    if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.home.NoDeviceVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.home.NoDeviceVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentVM);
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
      // Flags are read and zeroed in one locked step, so a setter that runs during this pass
      // raises a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // listener is set; a later setContentVM leaves 0x1, which also passes the mask.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dortevex.selmetro.vm.home.NoDeviceVM contentVM = mContentVM;
      // A null view model clears the listener instead of leaving the previous one attached.
      stAddDevice.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
    }
  }

  /**
   * This initializer runs right after the super constructor returns, so the invalidateAll call at
   * the end of the constructor replaces this all-ones value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
