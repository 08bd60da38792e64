/*
 * Connects an inflated activity_health_permissions tree to its variables. The constructor takes
 * the root LinearLayout and the included header binding out of the mapped array, then schedules a
 * first full bind. Setters store a model, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and forwards the title-bar model to
 * the header when bit 0x2 or 0x4 is set. The header follows this binding's lifecycle owner,
 * pending state and invalidation, so it is bound in the same pass.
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
 * Binds the activity_health_permissions layout: views by id, included layouts by their root tag.
 */
public class ActivityHealthPermissionsBindingImpl extends ActivityHealthPermissionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: slot 0 is the root, and the include tagged layout_header inside it fills slot 1
    // as a layout_header binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {1},
        new int[] {R.layout.layout_header});
    // No view is looked up by id, so mapBindings gets no id table.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView1;

  public ActivityHealthPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * A local field count of 0 means no observable fields are watched, which matches onFieldChange
   * returning false.
   */
  private ActivityHealthPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView1 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer and replaces its all-ones value with 0x4, so the first pass
    // pushes the title-bar model (still null here) to the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.contentVM == variableId) {
      // A non-null value of the wrong type throws ClassCastException in this cast. A null clears
      // the variable. Unknown ids return false and change nothing.
      setContentVM((com.galbenor.baselibrary.vm.BaseContentVM) variable);
    } else if (BR.titleBarVM == variableId) {
      setTitleBarVM((com.dortevex.selmetro.vm.TitleBarVM) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setContentVM(@Nullable com.galbenor.baselibrary.vm.BaseContentVM contentVM) {
    this.mContentVM = contentVM;
    synchronized(this) {
      // Bit 0x1 lies outside the 0x6 mask, so a content-model change alone sets nothing on the
      // header, although the header's own pending bindings still run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentVM);
    super.requestRebind();
  }

  @Override
  public void setTitleBarVM(@Nullable com.dortevex.selmetro.vm.TitleBarVM titleBarVM) {
    this.mTitleBarVM = titleBarVM;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBarVM);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter called during the pass marks
      // bits for the next pass. Example: setTitleBarVM leaves 0x2, and 0x2 & 0x6 = 0x2, so the
      // header receives the new model.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setTitleBarVM(mTitleBarVM);
    }
    // Comes after the header's variable is set, so the header binds the new model within this same
    // pass.
    executeBindingsOn(mboundView1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
