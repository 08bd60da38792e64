/*
 * Finds the card's views once in the constructor, then writes the model's name, describe text and
 * untreated flag onto them whenever the model changes. setModel and invalidateAll mark mDirtyFlags
 * and request a rebind. executeBindings later takes the flags and clears them under the same lock,
 * then redraws all three views if either bit was set.
 */
package com.weldelia.deviceshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelia.deviceshare.R;
import com.weldelia.deviceshare.BR;

/**
 * Binds the menu_device_share_card_item layout: views by id, included layouts by their root tag.
 */
public class MenuDeviceShareCardItemBindingImpl extends MenuDeviceShareCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the two images are looked up by id, at slots 1 and 2; slot 0 is the root and slots 3 to
    // 5 hold the other bound views, six slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow, 1);
    sViewsWithIds.put(R.id.deviceSharedItemIcon, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundViewName;
  @NonNull
  private final android.widget.TextView mboundViewDescribe;
  @NonNull
  private final android.view.View mboundViewUntreated;

  public MenuDeviceShareCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MenuDeviceShareCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]);
    this.mboundViewName = (android.widget.TextView) bindings[3];
    this.mboundViewName.setTag(null);
    this.mboundViewDescribe = (android.widget.TextView) bindings[4];
    this.mboundViewDescribe.setTag(null);
    this.mboundViewUntreated = (android.view.View) bindings[5];
    this.mboundViewUntreated.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The first bind is scheduled here, so a card with no model yet shows empty texts and a hidden
    // untreated view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means redraw everything and bit 0x1 means a new model; assigning drops a pending
      // 0x1, which is harmless because a full redraw covers the same views.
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
    // Any other variable id returns false, telling the caller that this layout has no such
    // variable.
    if (BR.model == variableId) {
      setModel((com.weldelia.deviceshare.model.DeviceShareItemModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setModel(@Nullable com.weldelia.deviceshare.model.DeviceShareItemModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the views update; a second
    // pass finds 0 and does nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      com.weldelia.deviceshare.model.DeviceShareItemModel model = mModel;
      mboundViewName.setText(model != null ? model.name : null);
      mboundViewDescribe.setText(model != null ? model.describe : null);
      mboundViewUntreated.setVisibility(model != null && model.untreatedVisible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
