/*
 * Concrete binding for the not-found layout, following the same flow as the reset binding but with
 * three clickable views. The constructor maps the root and three views into a 4-slot array and
 * invalidates. setContentVM sets bit 0x1 and requests a rebind. executeBindings then sets the
 * model's listener on the rescan Button, the rescan StateButton and the feedback TextView, and
 * clears all three when the model is null.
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
 * Binds the common_layout_add_device_no_found layout: views by id, included layouts by their root tag.
 */
public class CommonLayoutAddDeviceNoFoundBindingImpl extends CommonLayoutAddDeviceNoFoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers match the casts in the private constructor. Slot 0 is kept for the root
    // LinearLayout.
    sViewsWithIds.put(R.id.btn_rescan, 1);
    sViewsWithIds.put(R.id.sb_rescan, 2);
    sViewsWithIds.put(R.id.tv_feed_back, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonLayoutAddDeviceNoFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonLayoutAddDeviceNoFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.galbenor.baselibrary.view.StateButton) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidating here queues the first bind, so the three listeners are applied even if
    // setContentVM is never called; in that case they are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. With one variable bit at 0x1, the full mask is 0x3.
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
    if (BR.contentVM == variableId) {
      setContentVM((com.dortevex.selmetro.vm.menu.AddDeviceVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.dortevex.selmetro.vm.menu.AddDeviceVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      // Using OR keeps a pending invalidate-all bit if one is already set.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both a variable change (0x1) and an invalidate (0x2) pass this test. Zero flags mean there
    // is nothing to do.
    if ((dirtyFlags & 0x3L) != 0) {
      com.dortevex.selmetro.vm.menu.AddDeviceVM contentVM = mContentVM;
      // getOnClickListener is called once for each of the three views, each time reading the
      // current model.
      btnRescan.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      sbRescan.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
      tvFeedBack.setOnClickListener(contentVM != null ? contentVM.getOnClickListener() : null);
    }
  }

  /**
   * All bits are set initially. The constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
