/*
 * Builds the binding object for the add_dev_activity_configing layout and keeps its one variable,
 * the header info, flowing into the included header. The constructor maps the inflated views into
 * a 15-slot array, hands them to the superclass, then marks everything dirty. setHeaderInfo sets a
 * dirty bit and schedules a rebind. executeBindings consumes the bits and pushes the header info
 * down before running the header's own bindings.
 */
package com.galnolor.deviceconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnolor.deviceconfignet.R;
import com.galnolor.deviceconfignet.BR;

/**
 * Binds the add_dev_activity_configing layout: views by id, included layouts by their root tag.
 */
public class AddDevActivityConfigingBindingImpl extends AddDevActivityConfigingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count 15 covers the root (0), ivRip (1), the included header (2) and the twelve step
    // views (3 to 14); each index here must match the cast position in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The header include sits under slot 0, the root, and its binding lands in slot 2.
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2},
        new int[] {R.layout.common_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivRip, 1);
    sViewsWithIds.put(R.id.llStep1Start, 3);
    sViewsWithIds.put(R.id.llStep2SendCertificate, 4);
    sViewsWithIds.put(R.id.llStep3SendWifiInfo, 5);
    sViewsWithIds.put(R.id.llStep4ConnectService, 6);
    sViewsWithIds.put(R.id.tvStep1Start, 7);
    sViewsWithIds.put(R.id.tvStep2SendCertificate, 8);
    sViewsWithIds.put(R.id.tvStep3SendWifiInfo, 9);
    sViewsWithIds.put(R.id.tvStep4ConnectService, 10);
    sViewsWithIds.put(R.id.viewStep1Start, 11);
    sViewsWithIds.put(R.id.viewStep2SendCertificate, 12);
    sViewsWithIds.put(R.id.viewStep3SendWifiInfo, 13);
    sViewsWithIds.put(R.id.viewStep4ConnectService, 14);
  }

  public AddDevActivityConfigingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AddDevActivityConfigingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galnolor.deviceconfignet.view.RippleView) bindings[1]
        , (com.dortevex.eufyhome.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]);
    // Registers the header binding as a child so it rebinds along with this one; this must come
    // before invalidateAll, which calls into layoutTitle.
    setContainedBinding(this.layoutTitle);
    this.root.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1, set by setHeaderInfo, means the header info
      // changed; executeBindings tests both through the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header counts too, even when this binding's own flags are
    // clear.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.headerInfo == variableId) {
      setHeaderInfo((com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo) variable);
    } else {
      // Unknown variable ids are refused with false so the caller can tell that nothing was set.
      return false;
    }
    return true;
  }

  @Override
  public void setHeaderInfo(@Nullable com.dortevex.eufyhome.commonmodule.base.vmodel.HeaderInfo headerInfo) {
    this.mHeaderInfo = headerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header binding gets the same owner, so its lifecycle-aware bindings follow this screen's
    // lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so there is never a
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a setHeaderInfo that lands mid-pass sets its
    // bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After setHeaderInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the new value, null
    // included, reaches the header; after invalidateAll they are 0x2 and the same happens.
    if ((dirtyFlags & 0x3L) != 0) {
      this.layoutTitle.setHeaderInfo(mHeaderInfo);
    }
    executeBindingsOn(layoutTitle);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
