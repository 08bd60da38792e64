/*
 * Shows the connection state as text and routes clicks on that text to the record model's
 * goBlEHelp. The setters set dirty bits (0x1 for the item, 0x2 for the flag) and schedule a
 * rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits. It updates the text
 * when the flag changed or a full refresh is due, and updates the listener when the item changed
 * or a full refresh is due.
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
 * Binds the main_ble_connect_status_and_update_info layout: views by id, included layouts by their root tag.
 */
public class MainBleConnectStatusAndUpdateInfoBindingImpl extends MainBleConnectStatusAndUpdateInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With neither includes nor an id map, mapBindings fills both slots from the binding tags on
    // the views alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundViewBleState;

  public MainBleConnectStatusAndUpdateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 is the status text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MainBleConnectStatusAndUpdateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The status text is held here because the parent class exposes no field for it. Its tag is
    // cleared once it has been mapped.
    this.mboundViewBleState = (android.widget.TextView) bindings[1];
    this.mboundViewBleState.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 stands for a full refresh and passes both masks in executeBindings: 0x4 & 0x6 and 0x4
      // & 0x5 are both non-zero.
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
    // Returns false for any id this layout does not declare.
    if (BR.item == variableId) {
      setItem((com.dortevex.selmetro.m.BodyRecordM) variable);
    } else if (BR.isConnectBle == variableId) {
      setIsConnectBle((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.dortevex.selmetro.m.BodyRecordM item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setIsConnectBle(@Nullable java.lang.Boolean isConnectBle) {
    this.mIsConnectBle = isConnectBle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isConnectBle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes arriving during the pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x6 means the flag changed or a full refresh is due. Both null and false show
    // home_disconnected; only a true value shows home_connected.
    if ((dirtyFlags & 0x6L) != 0) {
      java.lang.Boolean isConnectBle = mIsConnectBle;
      mboundViewBleState.setText(isConnectBle != null && isConnectBle ? R.string.home_connected : R.string.home_disconnected);
    }
    // Mask 0x5 means the item changed or a full refresh is due. The listener is a method reference
    // bound to the current item, so clicks follow a new item only after the next pass. A null item
    // removes the listener.
    if ((dirtyFlags & 0x5L) != 0) {
      com.dortevex.selmetro.m.BodyRecordM item = mItem;
      mboundViewBleState.setOnClickListener(item != null ? item::goBlEHelp : null);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
