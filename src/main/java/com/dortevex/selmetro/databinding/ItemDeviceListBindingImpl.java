/*
 * Fills the item_device_list binding and pushes the bean into the device name text and the
 * not-working row. mapBindings returns five views: the root item, three views found by id, and the
 * device name at index 4. setBean and setIsConnected each set their own dirty bit, notify
 * listeners and request a rebind. executeBindings later takes and clears the bits under the lock,
 * and it updates the views when the bean bit or the full-invalidation bit is set.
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
 * Binds the item_device_list layout: views by id, included layouts by their root tag.
 */
public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_force_update_icon, 1);
    sViewsWithIds.put(R.id.llNotWork, 2);
    sViewsWithIds.put(R.id.tvConnectState, 3);
  }
  @NonNull
  private final android.widget.TextView mboundViewDeviceName;

  public ItemDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 covers indices 0 to 4; index 4 is not in sViewsWithIds, so it comes from the
    // layout's binding tag rather than from an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundViewDeviceName = (android.widget.TextView) bindings[4];
    this.mboundViewDeviceName.setTag(null);
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the bit above the two variable bits (0x1 for bean, 0x2 for isConnected), so a full
      // invalidation can be told apart from a variable change.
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
    // Unknown ids fall through and return false without storing anything.
    if (BR.bean == variableId) {
      setBean((com.galbenor.baselibrary.m.db.DeviceListM) variable);
    } else if (BR.isConnected == variableId) {
      setIsConnected((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.galbenor.baselibrary.m.db.DeviceListM bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setIsConnected(@Nullable java.lang.Boolean isConnected) {
    this.mIsConnected = isConnected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isConnected);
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
    // 0x5 means bean (0x1) or full invalidation (0x4). For example, setIsConnected alone leaves
    // 0x2, and 0x2 & 0x5 is 0, so no view is updated; a later setBean gives 0x1, and both views
    // are refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
      com.galbenor.baselibrary.m.db.DeviceListM bean = mBean;
      mboundViewDeviceName.setText(bean != null ? bean.deviceName : null);
      // the "belongs to another account" row (its tap opens the failure page) only for a device the cloud marks not working
      llNotWork.setVisibility(bean != null && bean.isNotWork ? View.VISIBLE : View.GONE);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
