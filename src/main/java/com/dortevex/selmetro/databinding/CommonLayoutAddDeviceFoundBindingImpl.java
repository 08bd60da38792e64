/*
 * Binds the common_layout_add_device_found layout: a LinearLayout root, a RecyclerView holding the
 * device list and a StateButton. setAdapter sets dirty bit 0x1 and setContentVM sets 0x2, while
 * invalidateAll sets 0x4. executeBindings clears the flags under the lock and then applies only
 * the parts whose bits are set. An adapter change reinstalls the list adapter, and a VM change
 * sets the button's click listener; a full refresh does both.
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
 * Binds the common_layout_add_device_found layout: views by id, included layouts by their root tag.
 */
public class CommonLayoutAddDeviceFoundBindingImpl extends CommonLayoutAddDeviceFoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is mapped by id. The RecyclerView fills slot 2 through its tag, and slot 0
    // is the root, giving the count of 3.
    sViewsWithIds.put(R.id.sb_bind_devices, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundViewDeviceList;

  public CommonLayoutAddDeviceFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonLayoutAddDeviceFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galbenor.baselibrary.view.StateButton) bindings[1]);
    this.mboundViewDeviceList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    // Clearing the tag removes the marker mapBindings used to find the list, as the root's marker
    // is removed just below.
    this.mboundViewDeviceList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks used by executeBindings (0x5 and 0x6), so a full refresh applies both
      // the adapter and the listener.
      mDirtyFlags = 0x4L;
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
    // Dispatches on BR ids. A non-null value of the wrong type throws ClassCastException, and an
    // unknown id returns false with no state changed.
    if (BR.adapter == variableId) {
      setAdapter((com.dortevex.selmetro.adapter.DeviceAdapter) variable);
    } else if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.menu.AddDeviceVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setAdapter(@Nullable com.dortevex.selmetro.adapter.DeviceAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      // Bit 0x1 falls only in the 0x5 mask, so this triggers just the list update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.menu.AddDeviceVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      // Bit 0x2 falls only in the 0x6 mask, so this triggers just the button listener update.
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setAdapter only, the flags are 0x1; 0x1 & 0x5 = 0x1 runs this block, while
    // 0x1 & 0x6 = 0 skips the listener block.
    if ((dirtyFlags & 0x5L) != 0) {
      com.dortevex.selmetro.adapter.DeviceAdapter adapter = mAdapter;
      // A layout manager is created only when none is set, so one that already exists is kept
      // across rebinds.
      if (mboundViewDeviceList.getLayoutManager() == null) mboundViewDeviceList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mboundViewDeviceList.getContext()));
      // A null adapter is passed through as is, leaving the list with no adapter.
      mboundViewDeviceList.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      com.dortevex.selmetro.vm.menu.AddDeviceVM contentVM = mContentVM;
      // A null VM clears the button's click listener instead of leaving the previous one attached.
      sbBindDevices.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
