/*
 * Builds the device_unit_setting_dialog binding from an inflated root and keeps a single dirty
 * flag. The constructor maps the view tree into a two-slot array, passes slot 1 to the superclass
 * as the recycler view, stores the root from slot 0 and requests a first rebind. With no variables
 * in the layout, setVariable accepts no id and executeBindings only resets the flags.
 */
package com.dortevex.selmetro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.selmetro.R;

/**
 * Binds the device_unit_setting_dialog layout: views by id, included layouts by their root tag.
 */
public class DeviceUnitSettingDialogBindingImpl extends DeviceUnitSettingDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the only id slot, since slot 0 is taken by the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DeviceUnitSettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots cover the root and the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DeviceUnitSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dortevex.selmetro.view.MaxHeightRecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // After mapping, the root's tag is cleared and setRootTag stores this binding on the root for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses, so it is assigned directly.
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
    // No variable ids exist for this layout, so every call reports that the id was not handled.
    return false;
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
      // Reading and zeroing the flags under the lock marks the binding as up to date; nothing else
      // is bound here.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
