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
 * Binds the activity_public_main layout: views by id, included layouts by their root tag.
 */
public class ActivityPublicMainBindingImpl extends ActivityPublicMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {3},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btAddDevice, 1);
    sViewsWithIds.put(R.id.textMemberName, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.dortevex.selmetro.databinding.LayoutHeaderBinding mboundView3;

  public ActivityPublicMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPublicMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView3 = (com.dortevex.selmetro.databinding.LayoutHeaderBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.contentVM == variableId) {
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
    mboundView3.setLifecycleOwner(lifecycleOwner);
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
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView3.setTitleBarVM(mTitleBarVM);
    }
    executeBindingsOn(mboundView3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
